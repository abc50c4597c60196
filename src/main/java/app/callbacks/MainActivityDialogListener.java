/*
 * Dispatches clicks from the main activity's dialogs by a fixed index. Indexes 0 to 7 call static
 * handlers on MainActivityNewUi with the dialog and button number. Index 8 and above, and any
 * other value, dismiss the dialog and open InstagramLoginActivity for a result with request code
 * 200. That result comes back through the activity's onActivityResult under that code.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chosen per dialog button. Unlike the handlers for 0 to 7, the login branches ignore the
     * clicked button number.
     */
    public final int index;

    public final MainActivityNewUi activity;

    public MainActivityDialogListener(MainActivityNewUi mainActivityNewUi, int i) {
        this.index = i;
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        MainActivityNewUi mainActivityNewUi = this.activity;
        // This switch dismisses the dialog itself only in the login branches, from 8 on.
        switch (index) {
            case 0:
                MainActivityNewUi.onOverlaySettingsClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 1:
                MainActivityNewUi.onOverlayNotNowClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 2:
                MainActivityNewUi.onLogoutClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 3:
                MainActivityNewUi.onSubscribeClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 4:
                MainActivityNewUi.onCoinsDialogClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 5:
                MainActivityNewUi.onAppSettingsClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 6:
                MainActivityNewUi.onSaveSharedLinkClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 7:
                MainActivityNewUi.onOpenVideoLinkClick(mainActivityNewUi, dialogInterface, i);
                return;
            case 8:
                // Dismissing first closes the dialog, so it is not still showing when the user
                // returns from the login screen.
                dialogInterface.dismiss();
                // Every login branch below uses the same request code, so all of them report their
                // result back the same way.
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            // From here through default, each branch does the same dismiss-and-launch as case 8.
            case 9: {
                int state = InstaLoginPromptDialog.state;
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            }
            case 10: {
                int state = DialogIds.state;
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            }
            case 11: {
                int state = InstaLoginPromptDialog.state;
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            }
            case 12: {
                int state = InstaBrowserDialogIds.state;
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            }
            case 13: {
                int state = InstaBrowserDialogIds.state;
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            }
            default:
                // Any index outside 0 to 13, negatives included, also reaches the login screen
                // instead of being ignored.
                dialogInterface.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
        }
    }
}
