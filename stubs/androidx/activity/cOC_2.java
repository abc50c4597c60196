// Stand-in for androidx.activity's back-press dispatcher.
package androidx.activity;

import java.util.ArrayDeque;

public class cOC_2 {
    public final ArrayDeque<CoYr4_2> Ahx = new ArrayDeque<>();
    public final Runnable fallback;
    public boolean hasCallbacks;

    public cOC_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void Ahx() {
        CoYr4_2 newest = Ahx.peekLast();
        (newest != null ? newest.onBack : fallback).run();
    }

    public void ahx() {
        hasCallbacks = !Ahx.isEmpty();
    }
}
