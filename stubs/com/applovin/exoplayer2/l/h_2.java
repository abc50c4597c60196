// Stand-in for applovin exoplayer's consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object target);
}
