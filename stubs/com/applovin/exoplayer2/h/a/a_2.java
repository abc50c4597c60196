// Stand-in for applovin exoplayer's ad playback state and its ad group, restored from a Bundle.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final Bundle values;

    a_2(Bundle bundle) {
        values = new Bundle(bundle);
    }

    public static com.applovin.exoplayer2.h.a.a_2 aux(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }

    public static final class a_3 implements g_2 {
        public final Bundle values;

        a_3(Bundle bundle) {
            values = new Bundle(bundle);
        }

        public static a_3 aux(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
