// Stand-in for commons-lang3's FailableObjLongConsumer.
package org.apache.commons.lang3.function;

public interface FailableObjLongConsumer {
    void accept(Object target, long value);
}
