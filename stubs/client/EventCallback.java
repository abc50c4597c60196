// Stand-in for a library callback that takes a loaded typeface and builds log events.
package client;

import android.graphics.Typeface;

public abstract class EventCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);

    public static Object createEvent(int reason, int type, Result result) {
        return "event " + reason + "/" + type + " code " + result.code;
    }
}
