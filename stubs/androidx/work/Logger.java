// Stand-in for androidx.work's Logger: android.util.Log above a minimum level.
package androidx.work;

import android.util.Log;

public class Logger {
    /**
     * Fixed at INFO, so debug never logs, unlike WorkManager's configured level.
     */
    private static final Logger INSTANCE = new Logger(Log.INFO);
    public final int loggingLevel;

    public Logger(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
