/*
 * Turns a tap on a main-screen view into a call to one of the activity's static click handlers,
 * chosen by an index given when the listener is built. The index and activity are fixed at
 * construction, so a listener object always sends taps to the same handler, and the clicked view
 * is passed on as it is.
 */
package app.callbacks;

import android.view.View;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 9 map to remove-ads, the two tabs, downloads, the four site
     * buttons, Instagram login and coins.
     */
    public final int index;

    /**
     * The activity is held strongly for the listener's lifetime, so a view that keeps this
     * listener also keeps the activity reachable.
     */
    public final MainActivityNewUi activity;

    public MainActivityClickListener(MainActivityNewUi mainActivityNewUi, int i) {
        this.index = i;
        this.activity = mainActivityNewUi;
    }

    /**
     * Runs on each tap and does no work beyond choosing and calling the handler.
     */
    @Override
    public final void onClick(View view) {
        int i = this.index;
        MainActivityNewUi mainActivityNewUi = this.activity;
        // Only 0 to 9 are matched. Any other index, negatives included, reaches
        // onExitClick, so a new handler needs its own case before default. Renumbering a
        // case redirects clicks from views already wired with that number.
        switch (i) {
            case 0:
                MainActivityNewUi.onRemoveAdsClick(mainActivityNewUi, view);
                return;
            case 1:
                MainActivityNewUi.onDownloadTabClick(mainActivityNewUi, view);
                return;
            case 2:
                MainActivityNewUi.onStatusTabClick(mainActivityNewUi, view);
                return;
            case 3:
                MainActivityNewUi.onDownloadsClick(mainActivityNewUi, view);
                return;
            case 4:
                MainActivityNewUi.onInstagramClick(mainActivityNewUi, view);
                return;
            case 5:
                MainActivityNewUi.onFacebookClick(mainActivityNewUi, view);
                return;
            case 6:
                MainActivityNewUi.onTiktokClick(mainActivityNewUi, view);
                return;
            case 7:
                MainActivityNewUi.onPinterestClick(mainActivityNewUi, view);
                return;
            case 8:
                MainActivityNewUi.onInstagramLoginClick(mainActivityNewUi, view);
                return;
            case 9:
                MainActivityNewUi.onCoinsClick(mainActivityNewUi, view);
                return;
            default:
                // The exit handler is the catch-all, so a mistyped index triggers the exit path
                // instead of throwing.
                MainActivityNewUi.onExitClick(mainActivityNewUi, view);
                return;
        }
    }
}
