/*
 * Describes one book in a see-all listing as Gson parses it from JSON. It repeats many of
 * ReadModel's keys with the same field names, adds thumbnail_path_back, and leaves out the
 * language, description and epub download fields as well as the isThumbnailLoaded flag. The two
 * classes share no code, so changing a key in one does not change it in the other.
 */
package com.velrino.aol.dashboard.read.model.seeAllBook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeeAllReadModel {

    /**
     * The field is spelled thumbnail_Path_Front but is bound to the lowercase key
     * thumbnail_path_front; the key is what the JSON must use.
     */
    @SerializedName("thumbnail_path_front")
    @Expose
    private String thumbnail_Path_Front;

    /**
     * thumbnail_path_back has no counterpart in ReadModel and is null when the key is absent.
     */
    @SerializedName("thumbnail_path_back")
    @Expose
    private String thumbnail_path_back;

    @SerializedName("epub_path")
    @Expose
    private String epubPath;

    /**
     * A missing or null id reads as 0, since the field is a primitive int.
     */
    @SerializedName("aol_books_id")
    @Expose
    private int aol_books_id;

    @SerializedName("aol_books_title")
    @Expose
    private String aol_books_title;

    @SerializedName("aol_books_author")
    @Expose
    private String aol_books_author;

    @SerializedName("aol_books_publisher")
    @Expose
    private String aol_books_publisher;

    @SerializedName("aol_books_front")
    @Expose
    private String aol_books_front;

    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    @SerializedName("views_count")
    @Expose
    private int views_count;

    @SerializedName("aol_books_subscriptionDetails")
    @Expose
    private String aol_books_subscriptionDetails;
    /**
     * Because the field is named isLike, its accessors are isLike() and setLike(); the key is also
     * isLike, and a missing key leaves it false.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;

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

    public String getAol_books_subscriptionDetails() {
        return aol_books_subscriptionDetails;
    }

    public void setAol_books_subscriptionDetails(String aol_books_subscriptionDetails) {
        this.aol_books_subscriptionDetails = aol_books_subscriptionDetails;
    }

    public String getThumbnail_Path_Front() {
        return thumbnail_Path_Front;
    }

    public void setThumbnail_Path_Front(String thumbnail_Path_Front) {
        this.thumbnail_Path_Front = thumbnail_Path_Front;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Changes only this flag; likes_count is left as it was.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public String getEpubPath() {
        return epubPath;
    }

    public void setEpubPath(String epubPath) {
        this.epubPath = epubPath;
    }

    public String getThumbnail_path_back() {
        return thumbnail_path_back;
    }

    public void setThumbnail_path_back(String thumbnail_path_back) {
        this.thumbnail_path_back = thumbnail_path_back;
    }
}
