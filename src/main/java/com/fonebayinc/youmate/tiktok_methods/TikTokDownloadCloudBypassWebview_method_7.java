/*
 * TikTok download method with code 14. DownloadSiteWebview receives the code and label, and
 * pageUrl passes site and the link to withLink to form the address to open.
 */
package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * TikTok download site; CallbackTask 14 reads its first link.
 */
public final class TikTokDownloadCloudBypassWebview_method_7 extends DownloadSiteWebview
{
    /**
     * Static, not final; changing it affects every later instance.
     */
    public static String site = "https://ttdownloader.com/?url=";

    public TikTokDownloadCloudBypassWebview_method_7()
    {
        super(14, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
