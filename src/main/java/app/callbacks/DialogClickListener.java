/*
 * Click handler for dialog buttons, where the action fixed at construction picks the reaction.
 * Action 0 hands the dialog and the clicked view to MainActivityNewUi, action 1 only dismisses,
 * and any other action dismisses and then notifies DownloadVideosMain.
 */
package app.callbacks;

import android.view.WindowManager;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.fonebayinc.youmate.services.MyFirebaseMessagingService;
import com.fonebayinc.youmate.webservices.DownloadVideosMain;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final android.app.Dialog dialog;

    public DialogClickListener(android.app.Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        int act = this.action;
        android.app.Dialog dlg = this.dialog;
        switch (act) {
            case 0: MainActivityNewUi.onDialogButtonClick(dlg, view); return;
            case 1: {
                WindowManager.LayoutParams params = MyFirebaseMessagingService.overlayParams;
                dlg.dismiss();
                return;
            }
            // Action 2 and the default case run the same steps: dismiss first, then tell
            // DownloadVideosMain the dialog is gone.
            case 2: {
                dlg.dismiss();
                DownloadVideosMain.onDialogDismissed();
                return;
            }
            default: {
                dlg.dismiss();
                DownloadVideosMain.onDialogDismissed();
                return;
            }
        }
    }
}
