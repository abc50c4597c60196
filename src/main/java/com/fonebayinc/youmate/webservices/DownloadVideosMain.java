/*
 * Runs a Likee lookup. startLikeeDownload stores the context, shows a progress dialog with a
 * cancel button and starts a new thread that runs DispatchRunnable case 26 on the link.
 * onFetchSuccess and onFetchFailed both close the dialog, and failure also shows an error toast.
 * context and progressDialog are static, so a second start replaces the first one's dialog
 * reference.
 */
package com.fonebayinc.youmate.webservices;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DispatchRunnable;

import app.callbacks.DialogClickListener;

import com.fonebayinc.youmate.R;

import util.ToastHelper;

/**
 * Likee downloads: shows a progress dialog while DispatchRunnable case 26 looks the video up on a worker thread.
 */
public final class DownloadVideosMain
{
    public static String videoInfoApi = "https://likee.video/official_website/VideoApi/getVideoInfo";
    public static Context context;
    public static Dialog progressDialog;

    private DownloadVideosMain()
    {
    }

    public static void startLikeeDownload(Context context, String link)
    {
        DownloadVideosMain.context = context;
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.post_fetch_dialog);
        // The cancel button goes through DialogClickListener code 2 with this dialog.
        dialog.findViewById(R.id.post_fetch_cancel).setOnClickListener(new DialogClickListener(dialog, 2));
        dialog.show();
        progressDialog = dialog;
        // A fresh thread each time: case 26 prepares a Looper on it.
        new Thread(new DispatchRunnable(new String[] {link}, 26)).start();
    }

    public static void onFetchSuccess()
    {
        onDialogDismissed();
    }

    public static void onFetchFailed()
    {
        onDialogDismissed();
        // Copied to a local so the posted toast uses this context even if a new download replaces
        // the field.
        Context host = context;
        if (host != null)
        {
            // The toast is shown on the main thread because onFetchFailed can be called from the
            // fetch thread.
            new Handler(Looper.getMainLooper()).post(() -> ToastHelper.showMessage(host, host.getString(R.string.somthing)));
        }
    }

    public static void onDialogDismissed()
    {
        // Taking and clearing the field first means a second call, such as cancel followed by
        // failure, finds null and does nothing.
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }
}
