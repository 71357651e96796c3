/*
 * Holds the detail record of one audio item, as Gson reads it from a response: file, image and
 * external sources, a download link, text such as title, description and lyrics, counts and access
 * settings. A nested RecentAudioData carries the user's state for that item. It has getters only,
 * so after parsing its values change only through reflection such as Gson's.
 * AudioRecentMediaPresenter reaches into it through getData() to read the last content accessed.
 */
package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentAudioDataDetails {

    public String getExternalFileSrc() {
        return externalFileSrc;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getAccessType() {
        return accessType;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * length arrives as a JSON array of strings. Nothing here splits or sums it, so its entries
     * are whatever the server sends.
     */
    public List<String> getLength() {
        return length;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getFileSrc() {
        return fileSrc;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getAccessValue() {
        return accessValue;
    }

    public int getPlaylistId() {
        return playlistId;
    }

    public String getFileDownloadLink() {
        return fileDownloadLink;
    }

    public int getId() {
        return id;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getLyrics() {
        return lyrics;
    }

    public boolean isStatus() {
        return status;
    }

    public String getIndexType() {
        return indexType;
    }

    /**
     * Null when the JSON has no data object. A chained call such as
     * getData().getLastContentAccessed() then throws NullPointerException.
     */
    public RecentAudioData getData() {
        return data;
    }

    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("display_order")
    @Expose
    private int displayOrder;
    @SerializedName("length")
    @Expose
    private List<String> length;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("playlist_id")
    @Expose
    private int playlistId;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("lyrics")
    @Expose
    private String lyrics;
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * Unlike the snake_case keys around it, this one is matched to the camelCase key indexType
     * exactly. A key spelled index_type would leave the field null.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;
    /**
     * The nested object is parsed with the same rules as RecentAudioData, so its missing keys also
     * keep defaults.
     */
    @SerializedName("data")
    @Expose
    private RecentAudioData data;

}
