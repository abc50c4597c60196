// Stand-in for androidx's FragmentActivity: an Activity that offers a small FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to every registered callback of every shown fragment, whatever its
        // request code.
        fragmentManager.dispatchResult(resultCode, data);
    }
}
