// Stand-in for commons-lang3's FailableIntUnaryOperator bodies: identity, NOP and composition.
package functions;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class IntUnaryOperatorSupport {
    public static int applyPrimary(int value) {
        return value;
    }

    public static int applyDefault(int value) {
        return 0;
    }

    /**
     * Unlike commons-lang3, a null argument here throws only when applied, not at once.
     */
    public static FailableIntUnaryOperator andThen(FailableIntUnaryOperator self, FailableIntUnaryOperator after) {
        return value -> after.applyAsInt(self.applyAsInt(value));
    }

    public static FailableIntUnaryOperator compose(FailableIntUnaryOperator self, FailableIntUnaryOperator before) {
        return value -> self.applyAsInt(before.applyAsInt(value));
    }
}
