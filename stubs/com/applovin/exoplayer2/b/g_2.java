// Stand-in for applovin exoplayer's audio renderer event dispatcher (no listener is attached).
package com.applovin.exoplayer2.b;

public final class g_2 {
    public static class a_2 {
        public static void YJMde(a_2 dispatcher, String decoderName) {
        }
    }
}
