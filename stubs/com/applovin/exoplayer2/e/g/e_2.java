// Stand-in for applovin exoplayer's fmp4 extractor set.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("fmp4")};
    }
}
