package common;

import android.graphics.Typeface;

/**
 * Told when a requested typeface is ready.
 */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
