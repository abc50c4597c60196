// Stand-in for applovin exoplayer's ID3 decoder's frame predicate (the default keeps no frame).
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean aux(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
