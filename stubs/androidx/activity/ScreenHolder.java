// Stand-in for an androidx.activity holder: carries the screen whose seek bar DispatchRunnable task 23 updates.
package androidx.activity;

public final class ScreenHolder {
    public final Object screen;

    public ScreenHolder(Object screen) {
        this.screen = screen;
    }
}
