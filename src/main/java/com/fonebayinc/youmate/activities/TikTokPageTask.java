/*
 * Runs on each finished page of a web view whose owner must be a GetLinkThroughWebView. It clears
 * the owner's pending timeout, queues TaskRunnable 21 with the page url, then re-arms the timeout.
 */
package com.fonebayinc.youmate.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.TaskRunnable;

/**
 * TikTokWebview's page client: each finished page runs TaskRunnable 21 (read the video src).
 */
public final class TikTokPageTask extends WebViewClient
{
    public final Object owner;

    public TikTokPageTask(Object owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        GetLinkThroughWebView activity = (GetLinkThroughWebView) owner;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.handler.post(new TaskRunnable(21, this, url));
        // The timeout is posted after the task is queued, so it fires 3000 ms after this page
        // finished unless something removes it first.
        activity.handler.postDelayed(activity.timeoutRunnable, 3000);
    }
}
