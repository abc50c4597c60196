// Stand-in for applovin exoplayer's handler-backed message sender (no player thread).
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void aux(w_2 sender, b_2 message) {
    }

    public static class b_2 {
    }
}
