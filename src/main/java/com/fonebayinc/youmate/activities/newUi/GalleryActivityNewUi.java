package com.fonebayinc.youmate.activities.newUi;

import com.fonebayinc.youmate.activities.GalleryActivity;

/**
 * The downloads screen of the new design.
 */
public final class GalleryActivityNewUi extends GalleryActivity
{
    public GalleryActivityNewUi()
    {
        super(18);
    }
}
