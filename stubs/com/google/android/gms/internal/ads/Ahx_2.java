// Stand-in for an obfuscated ads-library helper: reads its owner's string resource and shows it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

public final class Ahx_2 {
    public static String YhXde(Object owner, String name, int resId) {
        if (owner == null) {
            throw new NullPointerException(name);
        }
        return ((Context) owner).getString(resId);
    }

    public static void COR(String message, Object owner) {
        Toast.makeText((Context) owner, message, Toast.LENGTH_SHORT).show();
    }
}
