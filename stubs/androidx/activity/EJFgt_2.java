// Stand-in for androidx.activity's activity with a menu host.
package androidx.activity;

public class EJFgt_2 extends android.app.Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
