// Stand-in for applovin exoplayer's spherical view's release step (nothing is held).
package com.applovin.exoplayer2.m.a;

public final class i_2 {
    public static void aux(i_2 view) {
    }
}
