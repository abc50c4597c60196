// Stand-in for androidx.work's Logger: android.util.Log above a minimum level.
package androidx.work;

import android.util.Log;

public class nJY_2 {
    private static final nJY_2 INSTANCE = new nJY_2(Log.INFO);
    public final int aux;

    public nJY_2(int level) {
        aux = level;
    }

    public static nJY_2 YhZ() {
        return INSTANCE;
    }

    public void Ahx(String tag, String message) {
        Log.e(tag, message);
    }

    public void aux(String tag, String message) {
        if (aux <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
