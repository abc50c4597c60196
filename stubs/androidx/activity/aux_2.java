// Stand-in for androidx.activity's Cancellable.
package androidx.activity;

public interface aux_2 {
    void cancel();
}
