/*
 * Holds the parts of a YouTube Data API item's snippet that the app reads: the title, two
 * thumbnail sizes and, for playlist tracks, the video the track points at. Gson fills each field
 * by its JSON key, and any key the reply lacks stays null, so a getter chain such as
 * getThumbnails().getHigh().getUrl() needs every level present.
 */
package com.velrino.aol.freeVideos.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A YouTube item's snippet (search result, playlist or playlist track), as the Data API sends it. */
public class Snippet {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;
    @SerializedName("resourceId")
    @Expose
    private ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    /**
     * Only the high and standard sizes are mapped; Gson skips any other size in the JSON.
     */
    public static class Thumbnails {
        @SerializedName("high")
        @Expose
        private Thumbnail high;
        @SerializedName("standard")
        @Expose
        private Thumbnail standard;

        public Thumbnail getHigh() {
            return high;
        }

        public Thumbnail getStandard() {
            return standard;
        }
    }

    public static class Thumbnail {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /** The video that a playlist track points at. */
    public static class ResourceId {
        @SerializedName("videoId")
        @Expose
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
