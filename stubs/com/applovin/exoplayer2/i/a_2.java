// Stand-in for applovin exoplayer's cue restored from a Bundle.
package com.applovin.exoplayer2.i;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final Bundle values;

    a_2(Bundle bundle) {
        values = new Bundle(bundle);
    }

    public static com.applovin.exoplayer2.i.a_2 aux(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}
