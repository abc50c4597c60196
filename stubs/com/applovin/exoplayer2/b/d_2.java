// Stand-in for applovin exoplayer's audio attributes restored from a Bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    public final Bundle values;

    d_2(Bundle bundle) {
        values = new Bundle(bundle);
    }

    public static d_2 aux(Bundle bundle) {
        return new d_2(bundle);
    }
}
