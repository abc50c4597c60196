package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * TikTok download site with a form: CallbackTask 9 puts inputText into it, submits and reads
 * the 9th link.
 */
public final class TikTokDownloadCloudBypassWebview extends DownloadSiteWebview
{
    public static String site = "https://musicaldown.com/en";
    public static String inputText;

    public TikTokDownloadCloudBypassWebview()
    {
        super(9, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        inputText = link;
        return site;
    }
}
