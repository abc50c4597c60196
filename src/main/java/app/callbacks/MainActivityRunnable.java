/*
 * Runs one of the main activity's deferred actions, chosen by an index fixed at construction, on
 * whatever thread or handler it is posted to. Indexes 0 to 19 each delegate to a distinct static
 * method on MainActivityNewUi. Cases 20 to 28 and the default act inline: they show a message
 * through UiMessages, change the text of the link-generation progress dialog, or go through the
 * Ahx_2 call pair.
 */
package app.callbacks;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

public final class MainActivityRunnable implements Runnable {
    /**
     * Each value from 0 to 28 has its own case, and anything else shows the generic error text.
     */
    public final int index;

    public final MainActivityNewUi activity;

    public MainActivityRunnable(MainActivityNewUi mainActivityNewUi, int i) {
        this.index = i;
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void run() {
        MainActivityNewUi mainActivityNewUi = this.activity;
        // Every branch uses the activity and none checks whether it is null or finished, so the
        // runnable has to run while the activity is alive.
        switch (this.index) {
            case 0:
                MainActivityNewUi.loadProductDetails(mainActivityNewUi);
                return;
            case 1:
                MainActivityNewUi.loadInstagramAccounts(mainActivityNewUi);
                return;
            case 2:
                MainActivityNewUi.removeExpirationListener(mainActivityNewUi);
                return;
            case 3:
                MainActivityNewUi.resetFireChatAd(mainActivityNewUi);
                return;
            case 4:
                MainActivityNewUi.removeAdListener(mainActivityNewUi);
                return;
            case 5:
                MainActivityNewUi.refreshInstaLabel(mainActivityNewUi);
                return;
            case 6:
                MainActivityNewUi.openPinterestLink(mainActivityNewUi);
                return;
            case 7:
                MainActivityNewUi.openVideoLink(mainActivityNewUi);
                return;
            case 8:
                MainActivityNewUi.refreshFbLoginStatus(mainActivityNewUi);
                return;
            case 9:
                MainActivityNewUi.retryFbPostLink(mainActivityNewUi);
                return;
            case 10:
                MainActivityNewUi.retryFbPostLinkAlt(mainActivityNewUi);
                return;
            case 11:
                MainActivityNewUi.reloadInterstitialAd(mainActivityNewUi);
                return;
            case 12:
                MainActivityNewUi.openInstagramLink(mainActivityNewUi);
                return;
            case 13:
                MainActivityNewUi.openTiktokLink(mainActivityNewUi);
                return;
            case 14:
                MainActivityNewUi.showDrawPermissionMessage(mainActivityNewUi);
                return;
            case 15:
                MainActivityNewUi.savePreShare(mainActivityNewUi);
                return;
            case 16:
                MainActivityNewUi.showSomethingWentWrong(mainActivityNewUi);
                return;
            case 17:
                MainActivityNewUi.retryPinterestLink(mainActivityNewUi);
                return;
            case 18:
                MainActivityNewUi.retryPinterestLinkAlt(mainActivityNewUi);
                return;
            case 19:
                MainActivityNewUi.openFacebookLink(mainActivityNewUi);
                return;
            case 20: {
                int state = LinkGeneratorState.state;
                // The text is looked up from resources at run time, so it follows the device
                // locale. Cases 26 and 28 and the default show the same text.
                UiMessages.Companion.show(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
            }
            case 21: {
                int state = LinkGeneratorState.state;
                // This only changes the message of a dialog that already exists, and the field is
                // not null-checked. Cases 21 to 23 therefore must run after the dialog is created
                // and, since it is a view, on the main thread.
                mainActivityNewUi.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
                return;
            }
            case 22: {
                int state = LinkGeneratorState.state;
                mainActivityNewUi.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
                return;
            }
            case 23: {
                int state = LinkGeneratorState.state;
                mainActivityNewUi.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
                return;
            }
            // Cases 24 and 25 pass R.string.somthing and case 27 passes R.string.error_occ through
            // the same DispatchRunnable call pair. The string resource is the only difference between them.
            case 24:
                // The inner call receives the activity, a fixed label and the string resource id,
                // and its result goes to the outer call along with the activity again, so the
                // inner call finishes first.
                com.google.android.gms.internal.ads.Ahx_2.COR(com.google.android.gms.internal.ads.Ahx_2.YhXde(mainActivityNewUi,
                        "this$0", R.string.somthing), mainActivityNewUi);
                return;
            case 25:
                com.google.android.gms.internal.ads.Ahx_2.COR(com.google.android.gms.internal.ads.Ahx_2.YhXde(mainActivityNewUi,
                        "this$0", R.string.somthing), mainActivityNewUi);
                return;
            case 26:
                UiMessages.Companion.show(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
            case 27:
                com.google.android.gms.internal.ads.Ahx_2.COR(com.google.android.gms.internal.ads.Ahx_2.YhXde(mainActivityNewUi,
                        "this$0", R.string.error_occ), mainActivityNewUi);
                return;
            case 28:
                UiMessages.Companion.show(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
            // Uses the same text as cases 20, 26 and 28, so an unknown index looks to the user
            // like an ordinary failure message.
            default:
                UiMessages.Companion.show(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing));
                return;
        }
    }
}
