// Stand-in for commons-lang3's FailableObjDoubleConsumer.
package org.apache.commons.lang3.function;

public interface FailableObjDoubleConsumer {
    void accept(Object target, double value);
}
