/*
 * Holds one dispatcher and one of its callbacks, so that cancel can remove the callback from the
 * dispatcher's list and this handle from the callback's list.
 */
package androidx.activity;

import android.os.Build;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;

    public OnBackPressedCancellable(OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    /**
     * Unlinks both ways: the dispatcher drops the callback and the callback drops this handle.
     */
    @Override
    public final void cancel() {
        this.dispatcher.onBackPressedCallbacks.remove(this.callback);
        this.callback.cancellables.remove(this);
        // On API 33 and later the callback's enabled-change hook is also cleared, and the
        // dispatcher recounts its enabled callbacks now that this one is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.callback.enabledChangedCallback = null;
            this.dispatcher.updateEnabledCallbacks();
        }
    }
}
