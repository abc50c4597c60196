/*
 * Every click dismisses the held dialog; for kind 5 the store intent is started first, and when no
 * activity can take it a short toast is shown instead of the exception escaping.
 */
package ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fonebayinc.youmate.R;

import util.ToastHelper;

/**
 * Buttons of overlay dialogs; kind 5 is "rate us": opens the app's store page.
 */
public final class ViewClickListener implements View.OnClickListener
{
    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public ViewClickListener(int kind, Context context, Dialog dialog)
    {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        if (kind == 5)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // NEW_TASK is added because the stored Context need not be an Activity, and Android
            // requires this flag to start an activity from any other context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                ToastHelper.show(context, context.getString(R.string.somthing));
            }
        }
        dialog.dismiss();
    }
}
