// Stand-in for commons-lang3's FailableToDoubleBiFunction.
package org.apache.commons.lang3.function;

public interface FailableToDoubleBiFunction {
    double applyAsDouble(Object left, Object right);
}
