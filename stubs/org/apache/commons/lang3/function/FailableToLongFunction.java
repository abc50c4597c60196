// Stand-in for commons-lang3's FailableToLongFunction.
package org.apache.commons.lang3.function;

public interface FailableToLongFunction {
    long applyAsLong(Object input);
}
