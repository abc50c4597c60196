// Stand-in for androidx.activity's ComponentActivity: its menu host and its fallback back action, which finishes it.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    public static void finishOnBackPressed(ComponentActivity activity) {
        activity.finish();
    }
}
