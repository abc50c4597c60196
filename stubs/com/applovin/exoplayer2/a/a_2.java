// Stand-in for applovin exoplayer's analytics collector: hands events to a listener; release.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void coMd(b_2 listener, m_2 flags) {
        listener.onEvents(flags);
    }

    public static void cOME(a_2 collector) {
    }
}
