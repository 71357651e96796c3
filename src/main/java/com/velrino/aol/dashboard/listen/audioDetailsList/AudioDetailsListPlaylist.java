/*
 * Holds a playlist's header details as Gson reads them from the "playlist" object of an audio
 * details list response. The getters only return stored values, so a key missing from the JSON
 * gives null for the strings and 0 for id.
 */
package com.velrino.aol.dashboard.listen.audioDetailsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio details list playlist, as the server sends it (read with Gson). */
public class AudioDetailsListPlaylist {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    /**
     * Kept as a String here, while CategoryBanner and VideoDetails2 read access_value as an int,
     * so any comparison with a number needs parsing by the caller.
     */
    @SerializedName("access_value")
    @Expose
    private String accessValue;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The counts are Strings too: Gson copies a JSON string as it is and turns a JSON number such
     * as 5 into "5".
     */
    @SerializedName("likes_count")
    @Expose
    private String likesCount;
    @SerializedName("views_count")
    @Expose
    private String viewsCount;

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public String getAccessValue() {
        return accessValue;
    }

    public String getDescription() {
        return description;
    }
}
