// Stand-in for commons-lang3's FailableLongUnaryOperator bodies: identity, NOP and composition.
package functions;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class LongUnaryOperatorSupport {
    public static long applyPrimary(long value) {
        return value;
    }

    public static long applyDefault(long value) {
        return 0L;
    }

    /**
     * Unlike commons-lang3, a null argument here throws only when applied, not at once.
     */
    public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator self, FailableLongUnaryOperator after) {
        return value -> after.applyAsLong(self.applyAsLong(value));
    }

    public static FailableLongUnaryOperator compose(FailableLongUnaryOperator self, FailableLongUnaryOperator before) {
        return value -> self.applyAsLong(before.applyAsLong(value));
    }
}
