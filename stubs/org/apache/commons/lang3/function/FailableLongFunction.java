// Stand-in for commons-lang3's FailableLongFunction.
package org.apache.commons.lang3.function;

public interface FailableLongFunction {
    Object apply(long value);
}
