/*
 * Gson-mapped model of one media entry returned by the add-song call, holding file and image
 * sources, access settings, counters and the entry's playlist position. It has no setters and no
 * declared constructor, so only deserialization fills it and callers read it through the getters.
 * A key missing from the JSON leaves an int at 0, a boolean false and an object field null.
 */
package com.velrino.aol.playlist.new_Playlist.model.addSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMediaList {

    @SerializedName("file_src")
    @Expose
    private String fileSrc;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("access_value")
    @Expose
    private int accessValue;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("file_download_link")
    @Expose
    private String fileDownloadLink;
    @SerializedName("external_file_src")
    @Expose
    private String externalFileSrc;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * The explicit null default means an absent key gives null rather than an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("length")
    @Expose
    private List<String> length = null;
    /**
     * Unlike the int id above, this id is a String, so compare it as text.
     */
    @SerializedName("user_playlist_id")
    @Expose
    private String userPlaylistId;
    @SerializedName("display_order")
    @Expose
    private int displayOrder;

    public String getExternalFileSrc() {
        return externalFileSrc;
    }

    public String getAccessType() {
        return accessType;
    }

    public List<String> getLength() {
        return length;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * It sits among the getters but is mapped like the other fields, since Gson binds fields
     * wherever they are declared in the class.
     */
    @SerializedName("indexType")
    @Expose
    private String indexType;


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


    public String getFileDownloadLink() {
        return fileDownloadLink;
    }

    public int getId() {
        return id;
    }

    public int getViewsCount() {
        return viewsCount;
    }


    public boolean isStatus() {
        return status;
    }

    public String getIndexType() {
        return indexType;
    }

    public String getUserPlaylistId() {
        return userPlaylistId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
