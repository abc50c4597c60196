// Stand-in for applovin exoplayer's video renderer event dispatcher (no listener is attached).
package com.applovin.exoplayer2.m;

public final class n_2 {
    public static class a_2 {
        public static void YJKfr(a_2 dispatcher, o_2 size) {
        }

        public static void YJN(a_2 dispatcher, String decoderName) {
        }

        public static void aux(a_2 dispatcher, Exception error) {
        }
    }
}
