// Stand-in for applovin exoplayer's ps extractor set.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class w_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("ps")};
    }
}
