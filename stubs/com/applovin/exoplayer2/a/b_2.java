// Stand-in for applovin exoplayer's analytics listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public interface b_2 {
    void onEvents(m_2 flags);
}
