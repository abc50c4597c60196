// Stand-in for androidx.activity's back-press callback.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public final Runnable onBack;
    public Runnable enabledChangedCallback;

    public OnBackPressedCallback(Runnable onBack) {
        this.onBack = onBack;
    }
}
