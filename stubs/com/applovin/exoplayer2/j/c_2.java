// Stand-in for applovin exoplayer's track selection values restored from a Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

/**
 * Each restorer copies the whole Bundle and reads none of the library's fields from it.
 */
public final class c_2 {
    public static final class c_3 implements g_2 {
        public final Bundle values;

        c_3(Bundle bundle) {
            values = new Bundle(bundle);
        }

        public static c_3 Ahx(Bundle bundle) {
            return new c_3(bundle);
        }
    }

    public static final class e_2 implements g_2 {
        public final Bundle values;

        e_2(Bundle bundle) {
            values = new Bundle(bundle);
        }

        public static e_2 aux(Bundle bundle) {
            return new e_2(bundle);
        }
    }
}
