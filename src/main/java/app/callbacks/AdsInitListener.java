/*
 * Routes a finished ad SDK initialization back to the main activity. The kind fixed at
 * construction picks which of two static handlers on MainActivityNewUi gets the activity and the
 * status.
 */
package app.callbacks;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int kind;
    public final MainActivityNewUi activity;

    public AdsInitListener(MainActivityNewUi activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int act = this.kind;
        MainActivityNewUi ac = this.activity;
        // Kind 0 goes to onAdsInitialized, and every other value, negative ones included, goes to
        // onAdsInitializedAgain.
        switch (act) {
            case 0: MainActivityNewUi.onAdsInitialized(ac, status); return;
            default: com.fonebayinc.youmate.activities.newUi.MainActivityNewUi.onAdsInitializedAgain(ac, status); return;
        }
    }
}
