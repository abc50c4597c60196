// Stand-in for glide's platform version check (API 33 or later).
package com.bumptech.glide;

import android.os.Build;

public final class YhZ_2 {
    public static boolean COZ() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
