// Stand-in for applovin exoplayer's mkv extractor set.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("mkv")};
    }
}
