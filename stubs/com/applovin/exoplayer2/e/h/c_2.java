// Stand-in for applovin exoplayer's ogg extractor set.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

public final class c_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("ogg")};
    }
}
