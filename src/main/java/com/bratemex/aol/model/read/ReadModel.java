/*
 * Gson-mapped summary of one book as listed by the server: id, title, author, publisher,
 * descriptions, counts, like flag, cover and thumbnail paths, language values and three EPUB
 * locations. Each field takes the JSON key in its @SerializedName, and the getters and setters
 * only read and replace fields. One field, isThumbnailLoaded, has no annotations and is changed in
 * this class only through its setter. Unlike BookDetailsDataDetails, this class is not
 * Serializable.
 */
package com.bratemex.aol.model.read;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadModel
{

    /**
     * Missing numeric keys leave 0 here and in the counts below, and a missing isLike key leaves
     * false.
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
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("views_count")
    @Expose
    private int views_count;
    /**
     * This key is camelCase, as is the subscriptionDetails suffix below, and must match exactly.
     */
    @SerializedName("isLike")
    @Expose
    private boolean isLike;
    /**
     * aol_books_epub, aol_books_epub_download and epub_path arrive as separate strings; nothing
     * here derives one from another.
     */
    @SerializedName("aol_books_epub")
    @Expose
    private String aol_books_epub;
    @SerializedName("aol_books_epub_download")
    @Expose
    private String aol_books_epub_download;
    @SerializedName("aol_books_front")
    @Expose
    private String aol_books_front;
    @SerializedName("aol_books_description")
    @Expose
    private String aol_books_description;

    @SerializedName("aol_books_short_description")
    @Expose
    private String aol_books_short_description;
    /**
     * Typed String, so the JSON must carry a string or null here; an object value makes Gson fail
     * the whole parse.
     */
    @SerializedName("aol_books_subscriptionDetails")
    @Expose
    private String aol_books_subscriptionDetails;
    @SerializedName("aol_books_publisher")
    @Expose
    private String aol_books_publisher;
    /**
     * The JSON key is all lowercase; only the Java field name capitalizes Path and Front.
     */
    @SerializedName("thumbnail_path_front")
    @Expose
    private String thumbnail_Path_Front;
    /**
     * language and languages are separate keys with separate setters, and setting one leaves the
     * other unchanged.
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


    public int getAol_books_id() {
        return aol_books_id;
    }

    public String getAol_books_title() {
        return aol_books_title;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEpubPath() {
        return epubPath;
    }

    public void setEpubPath(String epubPath) {
        this.epubPath = epubPath;
    }

    public void setAol_books_title(String aol_books_title) {
        this.aol_books_title = aol_books_title;
    }

    public String getThumbnail_Path_Front() {
        return thumbnail_Path_Front;
    }

    public void setThumbnail_Path_Front(String thumbnail_Path_Front) {
        this.thumbnail_Path_Front = thumbnail_Path_Front;
    }

    public String getAol_books_publisher() {
        return aol_books_publisher;
    }

    public void setAol_books_publisher(String aol_books_publisher) {
        this.aol_books_publisher = aol_books_publisher;
    }

    public void setAol_books_id(int aol_books_id) {
        this.aol_books_id = aol_books_id;
    }

    public String getAol_books_author() {
        return aol_books_author;
    }

    public void setAol_books_author(String aol_books_author) {
        this.aol_books_author = aol_books_author;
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

    /**
     * Returns the count as parsed or last set; nothing here increments it.
     */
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

    /**
     * Reflects the isLike key or the last setLike call; setLike does not change likes_count.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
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

    public boolean isThumbnailLoaded() {
        return isThumbnailLoaded;
    }

    /**
     * Changes only this flag; no other field in this class depends on it.
     */
    public void setThumbnailLoaded(boolean thumbnailLoaded) {
        isThumbnailLoaded = thumbnailLoaded;
    }
}
