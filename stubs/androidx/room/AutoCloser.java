// Stand-in for androidx.room's auto-closer: its lock, pending flag and close hook.
package androidx.room;

public class AutoCloser {
    public final Object lock = new Object();
    public boolean pending;
    public final Runnable onAutoClose;

    public AutoCloser(Runnable onAutoClose) {
        this.onAutoClose = onAutoClose;
    }
}
