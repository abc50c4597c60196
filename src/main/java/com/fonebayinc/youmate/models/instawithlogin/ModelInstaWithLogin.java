/*
 * Gson maps a post's JSON into nested types: a list of items, each carrying a media type, its
 * user, and carousel children, video versions or image candidates. @SerializedName binds fields
 * whose names differ from the JSON keys. The getters return the parsed values unchanged, so an
 * absent key yields null or 0 rather than an empty list.
 */
package com.fonebayinc.youmate.models.instawithlogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a post's JSON as served to a logged-in user.
 */
public final class ModelInstaWithLogin
{
    /**
     * Read from the "items" key; null when the response has none.
     */
    private List<Item> items;

    public List<Item> getItems()
    {
        return items;
    }

    public static final class Item
    {
        @SerializedName("media_type")
        private int mediaType;
        /**
         * Bound by its own name to the "user" object; only its username is kept.
         */
        private User user;
        @SerializedName("carousel_media")
        private List<CarouselMedia> carouselMedia;
        @SerializedName("video_versions")
        private List<VideoVersion> videoVersions;
        @SerializedName("image_versions2")
        private ImageVersions2 imageVersions2;

        // 8 carousel, 2 video, anything else an image.
        public int getMediaType()
        {
            return mediaType;
        }

        public User getUser()
        {
            return user;
        }

        public List<CarouselMedia> getCarouselMedia()
        {
            return carouselMedia;
        }

        public List<VideoVersion> getVideoVersions()
        {
            return videoVersions;
        }

        public ImageVersions2 getImageVersions2()
        {
            return imageVersions2;
        }
    }

    public static final class User
    {
        private String username;

        public String getUsername()
        {
            return username;
        }
    }

    public static final class VideoVersion
    {
        private String url;

        /**
         * Only this lowercase-named getter exposes the url, for both videos and image candidates.
         */
        public String geturl()
        {
            return url;
        }
    }

    public static final class ImageVersions2
    {
        /**
         * Image sizes offered for the post, each with its own url.
         */
        private List<Candidate> candidates;

        public List<Candidate> getCandidates()
        {
            return candidates;
        }
    }

    public static final class Candidate
    {
        private String url;

        public String geturl()
        {
            return url;
        }
    }
}
