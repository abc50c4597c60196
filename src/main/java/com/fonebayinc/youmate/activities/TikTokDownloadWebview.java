package com.fonebayinc.youmate.activities;

/**
 * TikTok download site; CallbackTask 7 reads its 6th link.
 */
public final class TikTokDownloadWebview extends DownloadSiteWebview
{
    public static String site = "https://ssstik.io/en?url=";

    public TikTokDownloadWebview()
    {
        super(7, "TikTok");
    }

    @Override
    protected String pageUrl(String link)
    {
        return withLink(site, link);
    }
}
