/*
 * Gson fills these fields from one child of a carousel post's JSON, reusing the top-level
 * VideoVersion and ImageVersions2 types so a child is read like a single post.
 */
package com.fonebayinc.youmate.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a carousel post.
 */
public final class CarouselMedia
{
    /**
     * Fields missing from the JSON stay 0 or null, so callers check the lists before use.
     */
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("video_versions")
    private List<ModelInstaWithLogin.VideoVersion> videoVersions;
    @SerializedName("image_versions2")
    private ModelInstaWithLogin.ImageVersions2 imageVersions2;

    public int getMediaType()
    {
        return mediaType;
    }

    public List<ModelInstaWithLogin.VideoVersion> getVideoVersions()
    {
        return videoVersions;
    }

    public ModelInstaWithLogin.ImageVersions2 getImageVersions2()
    {
        return imageVersions2;
    }
}
