// Stand-in for commons-lang3's FailableToIntBiFunction.
package org.apache.commons.lang3.function;

public interface FailableToIntBiFunction {
    int applyAsInt(Object left, Object right);
}
