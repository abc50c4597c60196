package com.fonebayinc.youmate.extraFeatures;

import android.webkit.WebViewClient;

import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.TikTokPageTask;

/**
 * A TikTok video page (Intent extra "url"): TaskRunnable 21 reads its video src.
 */
public final class TikTokWebview extends GetLinkThroughWebView
{
    public TikTokWebview()
    {
        label = "TikTok";
    }

    @Override
    protected WebViewClient client()
    {
        return new TikTokPageTask(this);
    }
}
