// Stand-in for applovin exoplayer's listener set's iteration-finished event.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface b_2 {
        void invoke(Object target, m_2 flags);
    }
}
