// Stand-in for applovin exoplayer's ts extractor set.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class ac {
    public static h_2[] aux() {
        return new h_2[] {new h_2("ts")};
    }
}
