package com.fonebayinc.youmate.activities;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.CallbackTask;

/**
 * A download site's page for the link of Intent extra "url": once the page is up, CallbackTask
 * case {@code kind} reads the site's link every 2 s until LinkValueCallback finds a media link.
 */
public abstract class DownloadSiteWebview extends GetLinkThroughWebView
{
    public final String tag = getClass().getSimpleName();
    public final int kind;
    public CallbackTask task;

    protected DownloadSiteWebview(int kind, String label)
    {
        this.kind = kind;
        this.label = label;
    }

    // The site's page for the link, from the screen's site address
    protected static String withLink(String site, String link)
    {
        return site + Uri.encode(link);
    }

    @Override
    protected void prepare(WebView webView)
    {
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                if (task == null)
                {
                    poll(kind);
                }
            }
        });
    }

    void poll(int kind)
    {
        handler.removeCallbacks(task);
        task = new CallbackTask(new ActivityHolder(this), kind, binding.webView, handler);
        handler.post(task);
    }

    // No link in time: scan all of the page's links (case 11) for one more period, then fail
    @Override
    public void onLoadingStopped()
    {
        if (task != null && task.kind != 11)
        {
            poll(11);
            loader.arm(handler);
        }
        else
        {
            finishLoading(false);
        }
    }

    public void download(String link)
    {
        mediaLink = link;
        finishLoading(true);
    }
}
