/*
 * Describes one related media entry as read from the API's moreList and single-media responses.
 * Gson fills its fields by reflection, using each @SerializedName to pick the JSON key. It
 * implements Parcelable so an entry can travel through an Intent or Bundle; writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order, or values end up in the
 * wrong fields after unparcelling.
 */
package com.velrino.aol.audio_section.commonModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreItem implements Parcelable {
    @Expose
    @SerializedName("likes_count")
    private int likesCount;
    @Expose
    @SerializedName("access_type")
    private String accessType;
    @Expose
    @SerializedName("access_value")
    private int accessValue;
    @Expose
    @SerializedName("publisher")
    private String publisher;
    @Expose
    @SerializedName("file_download_link")
    private String fileDownloadLink;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("views_count")
    private int viewsCount;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("file_src")
    private String fileSrc;
    @Expose
    @SerializedName("img_src")
    private String imgSrc;
    @Expose
    @SerializedName("status")
    private boolean status;
    /**
     * Has no serialization annotation and no setter in this class, so it starts false; it is still
     * written to the parcel, as the last byte.
     */
    private boolean isThumbnailLoaded;
    @Expose
    @SerializedName("external_file_src")
    private String external_file_src;
    @Expose
    @SerializedName("indexType")
    private String indexType;
    @SerializedName("length")
    private List<String> length;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("short_description")
    private String short_description;
    @Expose
    @SerializedName("lyrics")
    private String lyrics;

    @Expose
    @SerializedName("user_playlist_id")
    private String user_playlist_id;

    public int getLikesCount() {
        return likesCount;
    }

    public String getAccessType() {
        return accessType;
    }

    public int getAccessValue() {
        return accessValue;
    }

    public String getPublisher() {
        return publisher;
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

    public boolean isStatus() {
        return status;
    }

    public String getIndexType() {
        return indexType;
    }

    public List<String> getLength() {
        return length;
    }

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public String getExternal_file_src() {
        return external_file_src;
    }

    public void setExternal_file_src(String external_file_src) {
        this.external_file_src = external_file_src;
    }

    /**
     * Gson creates instances through this no-argument constructor when one exists, then sets
     * fields directly.
     */
    public MoreItem() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getUser_playlist_id() {
        return user_playlist_id;
    }

    public void setUser_playlist_id(String user_playlist_id) {
        this.user_playlist_id = user_playlist_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel format is this write order, not the declaration order: external_file_src goes
        // first even though it is declared later, and the constructor below reads it first too.
        dest.writeString(this.external_file_src);
        dest.writeInt(this.likesCount);
        dest.writeString(this.accessType);
        dest.writeInt(this.accessValue);
        dest.writeString(this.publisher);
        dest.writeString(this.fileDownloadLink);
        dest.writeInt(this.id);
        dest.writeInt(this.viewsCount);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.fileSrc);
        dest.writeString(this.imgSrc);
        // Booleans go in as a single byte, 1 or 0; reading back uses != 0, so any non-zero byte
        // becomes true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.indexType);
        // A null list is written as a marker that createStringArrayList reads back as null, so an
        // absent length survives the round trip.
        dest.writeStringList(this.length);
        dest.writeString(this.description);
        dest.writeString(this.short_description);
        dest.writeString(this.lyrics);
        dest.writeString(this.user_playlist_id);
        dest.writeByte(this.isThumbnailLoaded ? (byte) 1 : (byte) 0);
    }

    // Reads in the same order as writeToParcel writes.
    protected MoreItem(Parcel in) {
        this.external_file_src = in.readString();
        this.likesCount = in.readInt();
        this.accessType = in.readString();
        this.accessValue = in.readInt();
        this.publisher = in.readString();
        this.fileDownloadLink = in.readString();
        this.id = in.readInt();
        this.viewsCount = in.readInt();
        this.title = in.readString();
        this.type = in.readString();
        this.fileSrc = in.readString();
        this.imgSrc = in.readString();
        this.status = in.readByte() != 0;
        this.indexType = in.readString();
        // Must stay paired with writeStringList; reading it as a plain string would shift every
        // later field.
        this.length = in.createStringArrayList();
        this.description = in.readString();
        this.short_description = in.readString();
        this.lyrics = in.readString();
        this.user_playlist_id = in.readString();
        this.isThumbnailLoaded = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild MoreItem objects and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<MoreItem> CREATOR = new Parcelable.Creator<MoreItem>() {
        @Override
        public MoreItem createFromParcel(Parcel source) {
            return new MoreItem(source);
        }

        @Override
        public MoreItem[] newArray(int size) {
            return new MoreItem[size];
        }
    };
}
