/*
 * Holds one book record decoded by Gson. Each annotated field takes the value of the JSON key
 * named in its @SerializedName, and getters and setters expose every field for reading and
 * updating after parsing. Counts arrive as primitives, while text and paths arrive as strings. An
 * unannotated isThumbnailLoaded flag rides along as client-side state.
 */
package com.velrino.aol.dashboard.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookModel {

    private boolean isThumbnailLoaded;

    @SerializedName("aol_books_id")
    @Expose
    private int aol_books_id;
    @SerializedName("aol_books_title")
    @Expose
    private String aol_books_title;
    @SerializedName("aol_books_author")
    @Expose
    private String aol_books_author;
    /**
     * Primitive int, so a response without likes_count leaves it at 0 rather than null.
     * views_count below behaves the same.
     */
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("views_count")
    @Expose
    private int views_count;
    @SerializedName("aol_books_publisher")
    @Expose
    private String aol_books_publisher;
    /**
     * Taken from aol_books_front, a separate key from thumbnail_path_front further down. The two
     * image values can differ, and neither is derived from the other.
     */
    @SerializedName("aol_books_front")
    @Expose
    private String aol_books_front;
    @SerializedName("aol_books_subscriptionDetails")
    @Expose
    private String aol_books_subscriptionDetails;
    /**
     * Held as the raw string from aol_books_modified_date; no date parsing happens here.
     */
    @SerializedName("aol_books_modified_date")
    @Expose
    private String aol_books_modified_date;
    /**
     * The Java name epubPath differs from the key epub_path. The annotation is what links them, so
     * the key must stay as written.
     */
    @SerializedName("epub_path")
    @Expose
    private String epubPath;
    @SerializedName("thumbnail_path_front")
    @Expose
    private String thumbnail_Path_Front;

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }

    public String getThumbnail_Path_Front() {
        return thumbnail_Path_Front;
    }

    public void setThumbnail_Path_Front(String thumbnail_Path_Front) {
        this.thumbnail_Path_Front = thumbnail_Path_Front;
    }

    public String getEpubPath() {
        return epubPath;
    }

    public void setEpubPath(String epubPath) {
        this.epubPath = epubPath;
    }

    public int getAol_books_id() {
        return aol_books_id;
    }

    public void setAol_books_id(int aol_books_id) {
        this.aol_books_id = aol_books_id;
    }

    public String getAol_books_title() {
        return aol_books_title;
    }

    public void setAol_books_title(String aol_books_title) {
        this.aol_books_title = aol_books_title;
    }

    public String getAol_books_author() {
        return aol_books_author;
    }

    public void setAol_books_author(String aol_books_author) {
        this.aol_books_author = aol_books_author;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public String getAol_books_publisher() {
        return aol_books_publisher;
    }

    public void setAol_books_publisher(String aol_books_publisher) {
        this.aol_books_publisher = aol_books_publisher;
    }

    public String getAol_books_front() {
        return aol_books_front;
    }

    public void setAol_books_front(String aol_books_front) {
        this.aol_books_front = aol_books_front;
    }

    public String getAol_books_subscriptionDetails() {
        return aol_books_subscriptionDetails;
    }

    public void setAol_books_subscriptionDetails(String aol_books_subscriptionDetails) {
        this.aol_books_subscriptionDetails = aol_books_subscriptionDetails;
    }

    public String getAol_books_modified_date() {
        return aol_books_modified_date;
    }

    public void setAol_books_modified_date(String aol_books_modified_date) {
        this.aol_books_modified_date = aol_books_modified_date;
    }
}
