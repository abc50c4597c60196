// Stand-in for commons-lang3's FailableToIntFunction.
package org.apache.commons.lang3.function;

public interface FailableToIntFunction {
    int applyAsInt(Object input);
}
