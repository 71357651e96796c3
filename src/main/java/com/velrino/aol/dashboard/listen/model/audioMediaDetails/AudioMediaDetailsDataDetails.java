/*
 * Gson-mapped, read-only description of one audio item: ids, display order, type, texts, length
 * values, image and file locations, counters, access rules and the "indexType" value, with
 * per-user state nested under "data". It has getters only, so Gson fills its private fields by
 * reflection and callers cannot change them.
 */
package com.velrino.aol.dashboard.listen.model.audioMediaDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioMediaDetailsDataDetails {

    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * id and viewsCount are boxed and null when absent, while playlistId, displayOrder, likesCount
     * and accessValue are primitive and fall back to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("playlist_id")
    @Expose
    private int playlistId;
    @SerializedName("display_order")
    @Expose
    private int displayOrder;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * "length" arrives as a JSON array of strings, not one value, and is null when the key is
     * missing.
     */
    @SerializedName("length")
    @Expose
    private List<String> length = null;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    /**
     * Two source locations are kept side by side, "external_file_src" and "file_src", plus a
     * separate download link; this class does not choose between them.
     */
    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    /**
     * access_type is a string and access_value an int; this class only carries the pair.
     */
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("data")
    @Expose
    private AudioMediaDetailsData_ data;

    @SerializedName("indexType")
    @Expose
    private String indexType;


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

    public Integer getId() {
        return id;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public boolean isStatus() {
        return status;
    }

    public String getIndexType() {
        return indexType;
    }

    public AudioMediaDetailsData_ getData() {
        return data;
    }
}
