package com.fonebayinc.youmate.activities;

import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONTokener;

import app.dispatch.CallbackTask;

/**
 * Takes the link a CallbackTask (cases 7-14) read from a download site; a real media link stops
 * the polling and is downloaded. Code 4 gets all of the page's links joined by "@_@".
 */
public final class LinkValueCallback implements ValueCallback<String>
{
    public final CallbackTask task;
    public final Handler handler;
    public final int code;

    public LinkValueCallback(CallbackTask task, Handler handler, int code)
    {
        this.task = task;
        this.handler = handler;
        this.code = code;
    }

    @Override
    public void onReceiveValue(String value)
    {
        String text;
        try
        {
            // The script's result comes as JSON: a quoted string or null
            Object result = new JSONTokener(value).nextValue();
            text = result instanceof String ? (String) result : "";
        }
        catch (JSONException e)
        {
            return;
        }
        String page = ((WebView) task.target).getUrl();
        String found = null;
        for (String link : code == 4 ? text.split("@_@") : new String[] {text})
        {
            // The first link to a media file wins over one that only leaves the site
            if (isMedia(link, page) && (found == null || isFile(link) && !isFile(found)))
            {
                found = link;
            }
        }
        if (found != null)
        {
            handler.removeCallbacks(task);
            ((DownloadSiteWebview) ((ActivityHolder) task.handle).activity).download(found);
        }
    }

    // An http(s) link to a media file or away from the site's own pages
    static boolean isMedia(String link, String page)
    {
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        return link.startsWith("http") && host != null
                && (!host.equals(Uri.parse(String.valueOf(page)).getHost()) || isFile(link));
    }

    static boolean isFile(String link)
    {
        return String.valueOf(Uri.parse(link).getPath()).matches(".*\\.(mp4|mp3|m4a|webm|jpe?g|png)");
    }
}
