package com.fonebayinc.youmate.activities;

import android.util.Log;
import android.webkit.ValueCallback;

import app.dispatch.CallbackTask;

/**
 * Logs the result of a page script a CallbackTask ran (5: the form that takes the link).
 */
public final class ScriptValueCallback implements ValueCallback<String>
{
    public final CallbackTask task;
    public final int code;

    public ScriptValueCallback(CallbackTask task, int code)
    {
        this.task = task;
        this.code = code;
    }

    @Override
    public void onReceiveValue(String value)
    {
        Log.d(((DownloadSiteWebview) ((ActivityHolder) task.handle).activity).tag, "script " + code + ": " + value);
    }
}
