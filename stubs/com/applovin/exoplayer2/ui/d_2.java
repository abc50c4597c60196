// Stand-in for applovin exoplayer's player view's update step (no player is drawn).
package com.applovin.exoplayer2.ui;

public final class d_2 {
    public static void aux(d_2 view) {
    }
}
