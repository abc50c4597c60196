// Stand-in for commons-lang3's FailableObjIntConsumer.
package org.apache.commons.lang3.function;

public interface FailableObjIntConsumer {
    void accept(Object target, int value);
}
