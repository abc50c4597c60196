// Stand-in for an androidx.activity holder: carries the screen whose seek bar Ahx_2 task 23 updates.
package androidx.activity;

public final class YhXde_2 {
    public final Object cOC;

    public YhXde_2(Object cOC) {
        this.cOC = cOC;
    }
}
