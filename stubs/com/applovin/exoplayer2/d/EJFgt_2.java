// Stand-in for applovin exoplayer's DRM reference release (nothing is held).
package com.applovin.exoplayer2.d;

public final class EJFgt_2 {
    public static void aux() {
    }
}
