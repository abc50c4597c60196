// Stand-in for commons-lang3's FailableLongToDoubleFunction.
package org.apache.commons.lang3.function;

public interface FailableLongToDoubleFunction {
    double applyAsDouble(long value);
}
