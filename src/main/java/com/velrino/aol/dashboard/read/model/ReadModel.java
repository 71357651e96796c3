/*
 * Describes one book as Gson parses it from JSON: ids, title, author, publisher, descriptions,
 * cover and epub paths, like and view counts and an isLike flag. It is the element type of
 * MultiLanguageReadModel's list and the type of GetBookByIdResponse's details. Every field except
 * isThumbnailLoaded names its JSON key through @SerializedName, so renaming a Java field leaves
 * the wire format unchanged. Missing keys leave ints at 0, booleans false and strings null.
 */
package com.velrino.aol.dashboard.read.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadModel {

    /**
     * language and languages are separate keys kept as two independent strings; nothing in this
     * class relates one to the other.
     */
    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("languages")
    @Expose
    private String languages;

    @SerializedName("epub_path")
    @Expose
    private String epubPath;

    private boolean isThumbnailLoaded;
    /**
     * The field is spelled thumbnail_Path_Front but is bound to the lowercase key
     * thumbnail_path_front; the key, not the field name, must match the JSON.
     */
    @SerializedName("thumbnail_path_front")
    @Expose
    private String thumbnail_Path_Front;
    @SerializedName("aol_books_epub")
    @Expose
    private String aol_books_epub;
    @SerializedName("aol_books_epub_download")
    @Expose
    private String aol_books_epub_download;
    @SerializedName("aol_books_description")
    @Expose
    private String aol_books_description;
    @SerializedName("aol_books_short_description")
    @Expose
    private String aol_books_short_description;
    /**
     * Primitive int: a missing or null key leaves it at 0, so an id of 0 cannot be told apart from
     * an absent one.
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
    /**
     * likes_count and views_count are plain ints stored exactly as sent; this class does no
     * counting.
     */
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
     * Because the field is named isLike, the accessors are isLike() and setLike(); the JSON key is
     * also isLike.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;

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

    /**
     * epubPath comes from epub_path and is separate from aol_books_epub and
     * aol_books_epub_download, which are read from their own keys.
     */
    public String getEpubPath() {
        return epubPath;
    }

    public void setEpubPath(String epubPath) {
        this.epubPath = epubPath;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getAol_books_epub() {
        return aol_books_epub;
    }

    public void setAol_books_epub(String aol_books_epub) {
        this.aol_books_epub = aol_books_epub;
    }

    public String getAol_books_epub_download() {
        return aol_books_epub_download;
    }

    public void setAol_books_epub_download(String aol_books_epub_download) {
        this.aol_books_epub_download = aol_books_epub_download;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Changes only this object's flag; likes_count is left as it was.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public String getAol_books_description() {
        return aol_books_description;
    }

    public void setAol_books_description(String aol_books_description) {
        this.aol_books_description = aol_books_description;
    }

    public String getAol_books_short_description() {
        return aol_books_short_description;
    }

    public void setAol_books_short_description(String aol_books_short_description) {
        this.aol_books_short_description = aol_books_short_description;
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
}
