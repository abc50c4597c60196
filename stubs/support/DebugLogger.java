// Stand-in for Lottie's logger.
package support;

import android.util.Log;

public final class DebugLogger {
    /**
     * Unlike Lottie, which logs each message once, repeated warnings are not deduplicated.
     */
    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
