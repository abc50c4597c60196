// Stand-in for applovin exoplayer's DRM session manager's session reference.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
