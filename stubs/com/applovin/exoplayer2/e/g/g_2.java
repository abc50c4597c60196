// Stand-in for applovin exoplayer's mp4 extractor set.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g_2 {
    public static h_2[] Ahx() {
        return new h_2[] {new h_2("mp4")};
    }
}
