/*
 * Runs one user-interface action on a DownloadMainFragment, chosen by an integer code that is
 * fixed when the runnable is built. Codes 0 to 10 forward to static helpers on the fragment class.
 * Codes 11, 15, 16, 17 and 23 show the same toast. Codes 12 to 14 change the message of the
 * link-generation progress dialog. Codes 18 to 22 and every other value close the fragment's
 * current dialog and, while the host activity is still alive, open a login prompt. Because run
 * touches dialogs and toasts, it is meant to run on the Android UI thread.
 */
package j0;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.DialogClickListener;
import com.fonebayinc.youmate.fragments.DownloadMainFragment;

import dialog.DialogBuilder;
import dialog.SimpleAlertDialog;
import util.ToastHelper;
import app.callbacks.DialogIds;
import app.callbacks.DialogIdsAlt;

/**
 * Runs one of the fragment's UI actions, selected by the action code.
 */
public final class FragmentActionRunnable implements Runnable {

    /**
     * The switch in run reads this code. Any int is accepted, and values with no case of their own
     * fall to the default branch.
     */
    public final int action;
    /**
     * The fragment supplies both the target of the static helpers and the host activity,
     * myselectedActivity, that the toast and dialog branches use.
     */
    public final DownloadMainFragment fragment;

    /**
     * The constructor does no checks, so a null fragment only fails later, when run dereferences
     * it.
     */
    public FragmentActionRunnable(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each branch returns straight away, so exactly one action runs per call. Calling run
        // again repeats the same action.
        switch (this.action) {
            case 0:
                // Codes 0 to 10 each hand the stored fragment to one static method of
                // DownloadMainFragment and do nothing else here.
                DownloadMainFragment.downloadLink(this.fragment);
                return;
            case 1:
                DownloadMainFragment.downloadInstagramPost(this.fragment);
                return;
            case 2:
                DownloadMainFragment.downloadLikee(this.fragment);
                return;
            case 3:
                DownloadMainFragment.downloadThroughWebPage(this.fragment);
                return;
            case 4:
                DownloadMainFragment.downloadMediaLink(this.fragment);
                return;
            case 5:
                DownloadMainFragment.pasteLink(this.fragment);
                return;
            case 6:
                DownloadMainFragment.clearLink(this.fragment);
                return;
            case 7:
                DownloadMainFragment.openDownloads(this.fragment);
                return;
            case 8:
                DownloadMainFragment.openInstagramLogin(this.fragment);
                return;
            case 9:
                DownloadMainFragment.showProgress(this.fragment);
                return;
            case 10:
                DownloadMainFragment.retryInstagramAfterLogin(this.fragment);
                return;
            case 11: {
                int ignored = com.facebook.ads.internal.dynamicloading.aux_2.COZ;
                FragmentActivity hostActivity = fragment.myselectedActivity;
                Context context = fragment.myselectedActivity;
                // The activity serves both as the toast's host and as the source of the localized
                // somthing string, so both reads depend on myselectedActivity being set.
                ToastHelper.showMessage(hostActivity, context.getResources().getString(R.string.somthing));
                return;
            }
            case 12: {
                int ignored = com.facebook.ads.internal.dynamicloading.aux_2.COZ;
                // The text here is a literal rather than a string resource, so it stays the same
                // in every locale. Codes 13 and 14 set this same message.
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            case 13: {
                int ignored = com.facebook.ads.internal.dynamicloading.aux_2.COZ;
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            case 14: {
                int ignored = com.facebook.ads.internal.dynamicloading.aux_2.COZ;
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            case 15: {
                FragmentActivity hostActivity = fragment.myselectedActivity;
                Context context = fragment.myselectedActivity;
                // Codes 15, 16 and 17 repeat the toast from code 11.
                ToastHelper.showMessage(hostActivity, context.getResources().getString(R.string.somthing));
                return;
            }
            case 16: {
                FragmentActivity hostActivity = fragment.myselectedActivity;
                Context context = fragment.myselectedActivity;
                ToastHelper.showMessage(hostActivity, context.getResources().getString(R.string.somthing));
                return;
            }
            case 17: {
                FragmentActivity hostActivity = fragment.myselectedActivity;
                Context context = fragment.myselectedActivity;
                ToastHelper.showMessage(hostActivity, context.getResources().getString(R.string.somthing));
                return;
            }
            case 18: {
                int ignored = ResourceIds.MARKER;
                // The fragment's current dialog is closed before the login prompt is built, so the
                // prompt does not open on top of the earlier dialog.
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                // On Android, showing a dialog for an activity that is finishing can fail. The
                // check skips the prompt in that case, but the earlier dialog has already been
                // closed.
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    // The title and the positive button use the same logininsta string, and the
                    // message comes from urlisprivate.
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    // Login is the confirming button and cancel the dismissing one.
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 2));
                    // Each login branch passes one number to the login listener and another to the
                    // cancel listener. Here they are 2 and 19. Code 19 passes 3 and 20, and each
                    // later branch raises both numbers by one.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(19));
                    alertDialog.show();
                }
                return;
            }
            case 19: {
                int ignored = DialogIds.MARKER;
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 3));
                    // This branch differs from code 18 only in its listener numbers, 3 and 20.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(20));
                    alertDialog.show();
                }
                return;
            }
            case 20: {
                int ignored = ResourceIds.MARKER;
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 4));
                    // This branch passes 4 to the login listener and 21 to the cancel listener.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(21));
                    alertDialog.show();
                }
                return;
            }
            case 21: {
                int ignored = DialogIdsAlt.MARKER;
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 5));
                    // This branch passes 5 to the login listener and 22 to the cancel listener.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(22));
                    alertDialog.show();
                }
                return;
            }
            case 22: {
                int ignored = DialogIdsAlt.MARKER;
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 6));
                    // This branch passes 6 to the login listener and 23 to the cancel listener.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(23));
                    alertDialog.show();
                }
                return;
            }
            case 23: {
                FragmentActivity hostActivity = fragment.myselectedActivity;
                Context context = fragment.myselectedActivity;
                // Code 23 shows the same toast as codes 11 and 15 to 17, with no dialog work.
                ToastHelper.showMessage(hostActivity, context.getResources().getString(R.string.somthing));
                return;
            }
            // Any code outside 0 to 23 ends up here, including negative values. For example, an
            // action of 24 or -1 closes the current dialog and shows the login prompt with
            // listener numbers 7 and 24.
            default: {
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                if (!activity.isFinishing()) {
                    FragmentActivity hostActivity = fragment.myselectedActivity;
                    DialogBuilder builder = new DialogBuilder(hostActivity);
                    SimpleAlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(fragment.getString(R.string.urlisprivate));
                    // This follows the pattern of the numbered login branches: 7 is one more than
                    // the 6 used by code 22.
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta), new LoginDialogClickListener(fragment, 7));
                    // The cancel listener's number, 24, is likewise one more than the 23 used by
                    // code 22.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogClickListener(24));
                    alertDialog.show();
                }
                return;
            }
        }
    }
}
