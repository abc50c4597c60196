// Stand-in for commons-lang3's FailablePredicate bodies: TRUE, FALSE and the combinations.
package functions;

import org.apache.commons.lang3.function.FailablePredicate;

public final class PredicateSupport {
    public static boolean testPrimary(Object value) {
        return true;
    }

    public static boolean testDefault(Object value) {
        return false;
    }

    /**
     * These and and or methods skip commons-lang3's null check, so a null other fails only when
     * tested.
     */
    public static FailablePredicate and(FailablePredicate self, FailablePredicate other) {
        return value -> self.test(value) && other.test(value);
    }

    public static FailablePredicate or(FailablePredicate self, FailablePredicate other) {
        return value -> self.test(value) || other.test(value);
    }

    public static FailablePredicate negate(FailablePredicate self) {
        return value -> !self.test(value);
    }
}
