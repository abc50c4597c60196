// Stand-in for androidx.activity's back-press callback.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class CoYr4_2 {
    public final CopyOnWriteArrayList<aux_2> Ahx = new CopyOnWriteArrayList<>();
    public final Runnable onBack;
    public Runnable ahx;

    public CoYr4_2(Runnable onBack) {
        this.onBack = onBack;
    }
}
