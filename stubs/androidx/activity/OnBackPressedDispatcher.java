// Stand-in for androidx.activity's back-press dispatcher.
package androidx.activity;

import java.util.ArrayDeque;

public class OnBackPressedDispatcher {
    public final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new ArrayDeque<>();
    public final Runnable fallbackOnBackPressed;
    public boolean hasCallbacks;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Runs the newest callback in every case; androidx runs the newest enabled one and falls back
     * only when none is enabled.
     */
    public void onBackPressed() {
        OnBackPressedCallback newest = onBackPressedCallbacks.peekLast();
        (newest != null ? newest.onBack : fallbackOnBackPressed).run();
    }

    public void updateEnabledCallbacks() {
        hasCallbacks = !onBackPressedCallbacks.isEmpty();
    }
}
