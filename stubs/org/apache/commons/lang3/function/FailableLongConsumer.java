// Stand-in for commons-lang3's FailableLongConsumer.
package org.apache.commons.lang3.function;

import functions.LongConsumerSupport;

/**
 * Unlike commons-lang3, throws nothing checked.
 */
public interface FailableLongConsumer {
    void accept(long value);

    default FailableLongConsumer andThen(FailableLongConsumer after) {
        return LongConsumerSupport.andThen(this, after);
    }
}
