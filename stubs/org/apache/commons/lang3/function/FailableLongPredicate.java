// Stand-in for commons-lang3's FailableLongPredicate.
package org.apache.commons.lang3.function;

import functions.LongPredicateSupport;

/**
 * Unlike commons-lang3: no negate, no checked throws.
 */
public interface FailableLongPredicate {
    boolean test(long value);

    default FailableLongPredicate and(FailableLongPredicate other) {
        return LongPredicateSupport.and(this, other);
    }

    default FailableLongPredicate or(FailableLongPredicate other) {
        return LongPredicateSupport.or(this, other);
    }
}
