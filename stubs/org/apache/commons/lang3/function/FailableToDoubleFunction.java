// Stand-in for commons-lang3's FailableToDoubleFunction.
package org.apache.commons.lang3.function;

public interface FailableToDoubleFunction {
    double applyAsDouble(Object input);
}
