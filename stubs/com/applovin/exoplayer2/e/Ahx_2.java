// Stand-in for applovin exoplayer's extractors-factory helpers: the by-URI default and the empty set.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public final class Ahx_2 {
    public static h_2[] aux(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static h_2[] Ahx() {
        return new h_2[0];
    }
}
