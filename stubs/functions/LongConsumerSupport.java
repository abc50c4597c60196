// Stand-in for commons-lang3's FailableLongConsumer bodies: NOP and chaining.
package functions;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class LongConsumerSupport {
    public static void accept(long value) {
    }

    /**
     * Unlike commons-lang3, a null after throws only on use.
     */
    public static FailableLongConsumer andThen(FailableLongConsumer self, FailableLongConsumer after) {
        return value -> {
            self.accept(value);
            after.accept(value);
        };
    }
}
