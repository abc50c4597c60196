/*
 * Another TikTok download method, with code 12 given to DownloadSiteWebview. pageUrl builds the
 * address by passing site and the user's link to withLink.
 */
package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * TikTok download site; CallbackTask 12 reads its 7th link.
 */
public final class TikTokDownloadCloudBypassWebview_method_5 extends DownloadSiteWebview
{
    /**
     * Non-final static field, so the address can be changed at run time.
     */
    public static String site = "https://tikmate.app/?url=";

    public TikTokDownloadCloudBypassWebview_method_5()
    {
        super(12, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
