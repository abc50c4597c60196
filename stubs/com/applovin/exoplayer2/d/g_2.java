// Stand-in for applovin exoplayer's DRM session event dispatch.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void a();

        void b();

        void c();
    }
}
