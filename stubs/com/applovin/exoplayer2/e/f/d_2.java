// Stand-in for applovin exoplayer's mp3 extractor set and its ID3 frame filter (COMM, MLLT).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 {
    public static h_2[] aux() {
        return new h_2[] {new h_2("mp3")};
    }

    public static boolean Ahx(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
