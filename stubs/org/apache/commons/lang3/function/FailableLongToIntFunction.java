// Stand-in for commons-lang3's FailableLongToIntFunction.
package org.apache.commons.lang3.function;

public interface FailableLongToIntFunction {
    int applyAsInt(long value);
}
