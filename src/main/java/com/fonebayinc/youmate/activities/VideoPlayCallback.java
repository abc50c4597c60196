package com.fonebayinc.youmate.activities;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * After TaskRunnable 17 started the page's video, hands the video's current source to HTMLOUT.
 * Site: 0 Facebook, 1 Instagram, 2 Threads (names the file).
 */
public final class VideoPlayCallback implements ValueCallback<String>
{
    private static final String[] LABELS = {"Facebook", "Instagram", "Threads"};
    public final PageFinishedTask task;
    public final int site;

    public VideoPlayCallback(PageFinishedTask task, int site)
    {
        this.task = task;
        this.site = site;
    }

    @Override
    public void onReceiveValue(String value)
    {
        GetLinkThroughWebView activity = (GetLinkThroughWebView) task.owner;
        activity.label = LABELS[site];
        ((WebView) activity.binding.webView).loadUrl("javascript:window.HTMLOUT.showHTML(location.href,"
                + "''+document.getElementsByTagName('video')[0].currentSrc);");
    }
}
