/*
 * A TikTok download method. The constructor hands code 10 and its label to DownloadSiteWebview,
 * and pageUrl joins the link onto site through withLink.
 */
package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * TikTok download site; CallbackTask 10 reads its first link.
 */
public final class TikTokDownloadCloudBypassWebview_method_2 extends DownloadSiteWebview
{
    /**
     * Static and reassignable; every screen built afterwards uses the new value.
     */
    public static String site = "https://snaptik.app/en?url=";

    public TikTokDownloadCloudBypassWebview_method_2()
    {
        super(10, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
