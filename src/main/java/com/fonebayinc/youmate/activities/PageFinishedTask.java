package com.fonebayinc.youmate.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.TaskRunnable;

/**
 * GetLinkThroughWebView's page client: each finished page runs TaskRunnable 17 (find the media).
 */
public final class PageFinishedTask extends WebViewClient
{
    public final Object owner;

    public PageFinishedTask(Object owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        GetLinkThroughWebView activity = (GetLinkThroughWebView) owner;
        // TaskRunnable 17 posts a fresh timeout
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.handler.post(new TaskRunnable(17, this, view));
    }
}
