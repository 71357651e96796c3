/*
 * One tag parsed by Gson from the server's JSON, with a selected flag that the client can change.
 * The Parcel constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.velrino.aol.appTags.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's tags response body, as the server sends it (read with Gson); a tab's list travels to its page as parcels. */
public class TagsResponseBody implements Parcelable {
    /**
     * This is also read from the "selected" key, so the server's value is the starting state until
     * setSelected changes it.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("m_category")
    @Expose
    private String mCategory;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    @SerializedName("m_title")
    @Expose
    private String mTitle;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getmCategory() {
        return mCategory;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getmTitle() {
        return mTitle;
    }

    /**
     * The read order must match writeToParcel exactly: selected, id, category, image URL, title. A
     * change to one side needs the same change to the other.
     */
    protected TagsResponseBody(Parcel in) {
        // The boolean travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        id = in.readInt();
        mCategory = in.readString();
        imgUrl = in.readString();
        mTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(mCategory);
        dest.writeString(imgUrl);
        dest.writeString(mTitle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild single items and arrays from a
     * Parcel.
     */
    public static final Creator<TagsResponseBody> CREATOR = new Creator<TagsResponseBody>() {
        @Override
        public TagsResponseBody createFromParcel(Parcel in) {
            return new TagsResponseBody(in);
        }

        @Override
        public TagsResponseBody[] newArray(int size) {
            return new TagsResponseBody[size];
        }
    };
}
