// Stand-in for commons-lang3's FailableToLongBiFunction.
package org.apache.commons.lang3.function;

public interface FailableToLongBiFunction {
    long applyAsLong(Object left, Object right);
}
