// Stand-in for commons-lang3's FailablePredicate.
package org.apache.commons.lang3.function;

import functions.PredicateSupport;

/**
 * Unlike commons-lang3: not generic, test throws nothing checked.
 */
public interface FailablePredicate {
    boolean test(Object value);

    default FailablePredicate and(FailablePredicate other) {
        return PredicateSupport.and(this, other);
    }

    default FailablePredicate or(FailablePredicate other) {
        return PredicateSupport.or(this, other);
    }

    default FailablePredicate negate() {
        return PredicateSupport.negate(this);
    }
}
