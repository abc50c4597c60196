/*
 * TikTok download method with code 13. pageUrl asks withLink to combine this site with the link,
 * and DownloadSiteWebview loads the result.
 */
package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * TikTok download site; CallbackTask 13 reads its 8th link.
 */
public final class TikTokDownloadCloudBypassWebview_method_6 extends DownloadSiteWebview
{
    /**
     * Shared by all instances and reassignable while the app runs.
     */
    public static String site = "https://savetik.co/en?url=";

    public TikTokDownloadCloudBypassWebview_method_6()
    {
        super(13, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
