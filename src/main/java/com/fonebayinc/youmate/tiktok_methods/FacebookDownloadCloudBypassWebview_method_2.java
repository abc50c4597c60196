/*
 * A web-page download method for Facebook links. It passes code 8 and its label to
 * DownloadSiteWebview, and builds the page address by joining site and the link through withLink.
 */
package com.fonebayinc.youmate.tiktok_methods;

import com.fonebayinc.youmate.activities.DownloadSiteWebview;

/**
 * Facebook download site; CallbackTask 8 reads its 22nd link.
 */
public final class FacebookDownloadCloudBypassWebview_method_2 extends DownloadSiteWebview
{
    /**
     * Public and not final, so it can be reassigned at run time for every instance.
     */
    public static String site = "https://fdown.net/?url=";

    public FacebookDownloadCloudBypassWebview_method_2()
    {
        super(8, "Facebook");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
