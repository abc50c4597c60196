// Stand-in for commons-lang3's FailableLongPredicate bodies: TRUE, FALSE and the combinations.
package functions;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class LongPredicateSupport {
    public static boolean testPrimary(long value) {
        return true;
    }

    public static boolean testDefault(long value) {
        return false;
    }

    /**
     * These and and or methods skip commons-lang3's null check, so a null other fails only when
     * tested.
     */
    public static FailableLongPredicate and(FailableLongPredicate self, FailableLongPredicate other) {
        return value -> self.test(value) && other.test(value);
    }

    public static FailableLongPredicate or(FailableLongPredicate self, FailableLongPredicate other) {
        return value -> self.test(value) || other.test(value);
    }

    public static FailableLongPredicate negate(FailableLongPredicate self) {
        return value -> !self.test(value);
    }
}
