package com.fonebayinc.youmate.activities;

import android.content.DialogInterface;

/**
 * The cancel button of a dialog; code tells which dialog it is on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int code;

    public DialogClickListener(int code)
    {
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
