// Stand-in for commons-lang3's FailableIntUnaryOperator.
package org.apache.commons.lang3.function;

import functions.IntUnaryOperatorSupport;

/**
 * Unlike commons-lang3, applyAsInt cannot throw checked exceptions.
 */
public interface FailableIntUnaryOperator {
    int applyAsInt(int value);

    default FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) {
        return IntUnaryOperatorSupport.andThen(this, after);
    }

    default FailableIntUnaryOperator compose(FailableIntUnaryOperator before) {
        return IntUnaryOperatorSupport.compose(this, before);
    }
}
