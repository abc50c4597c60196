package j0;

import android.content.DialogInterface;

import com.fonebayinc.youmate.fragments.DownloadMainFragment;

/**
 * The "log in" button of the download tab's login prompt; code tells which prompt it is on.
 */
public final class LoginDialogClickListener implements DialogInterface.OnClickListener
{
    public final DownloadMainFragment fragment;
    public final int code;

    public LoginDialogClickListener(DownloadMainFragment fragment, int code)
    {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        DownloadMainFragment.openInstagramLogin(fragment);
    }
}
