/*
 * Routes clicks from the status fragment's dialogs to one of three static handlers on
 * InstaFbStatusFragment, chosen by the index fixed at construction. The dialog and the clicked
 * button number are passed through unchanged.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

public final class InstaFbStatusDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final InstaFbStatusFragment fragment;

    public InstaFbStatusDialogListener(InstaFbStatusFragment instaFbStatusFragment, int i) {
        this.index = i;
        this.fragment = instaFbStatusFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        // Index 0 selects the login handler and 1 the story-download handler. Every other value,
        // negatives included, falls to the logout handler.
        switch (index) {
            case 0:
                InstaFbStatusFragment.onLoginDialogClick(instaFbStatusFragment, dialogInterface, i);
                return;
            case 1:
                InstaFbStatusFragment.onDownloadStoryDialogClick(instaFbStatusFragment, dialogInterface, i);
                return;
            default:
                InstaFbStatusFragment.onLogoutDialogClick(instaFbStatusFragment, dialogInterface, i);
                return;
        }
    }
}
