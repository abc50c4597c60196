// Stand-in for commons-lang3's FailableLongUnaryOperator.
package org.apache.commons.lang3.function;

import functions.LongUnaryOperatorSupport;

/**
 * Unlike commons-lang3, applyAsLong cannot throw checked exceptions.
 */
public interface FailableLongUnaryOperator {
    long applyAsLong(long value);

    default FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        return LongUnaryOperatorSupport.andThen(this, after);
    }

    default FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return LongUnaryOperatorSupport.compose(this, before);
    }
}
