// Stand-in for androidx.activity's activity whose fallback back action finishes it.
package androidx.activity;

public class coJ_2 extends android.app.Activity {
    public static void aux(coJ_2 activity) {
        activity.finish();
    }
}
