// Stand-in for applovin exoplayer's wav extractor set.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("wav")};
    }
}
