/*
 * Holds the full details of one book as Gson reads them, mixing generic keys such as title,
 * img_src, description and access_type with keys prefixed aol_books_. The like state arrives in
 * two places, a top-level "like" flag and the nested Data object's "like". Counts are ints,
 * exposed as numbers and, through the snake_case getters, as text. Missing keys leave strings and
 * lists null, ints 0 and booleans false.
 */
package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's book details data details, as the server sends it (read with Gson). */
public class BookDetailsDataDetails {
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("index_type")
    @Expose
    private String indexType;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String here, while CategoryBanner and VideoDetails2 read access_value as an int.
     */
    @SerializedName("access_value")
    @Expose
    private String accessValue;
    @SerializedName("aol_books_id")
    @Expose
    private String aol_books_id;
    @SerializedName("aol_books_title")
    @Expose
    private String aol_books_title;
    @SerializedName("aol_books_author")
    @Expose
    private String aol_books_author;
    @SerializedName("aol_books_publisher")
    @Expose
    private String aol_books_publisher;
    @SerializedName("thumbnail_path_front")
    @Expose
    private String thumbnail_Path_Front;
    /**
     * Transient, so Gson's default exclusion of transient fields skips it and the "likes_count"
     * key is read into the int likesCount below instead. The same exclusion is why two fields can
     * share one serialized name without Gson rejecting the class as declaring a duplicate.
     */
    @SerializedName("likes_count")
    @Expose
    private transient String likes_count;
    /**
     * Skipped in the same way, so "views_count" fills the int viewsCount.
     */
    @SerializedName("views_count")
    @Expose
    private transient String views_count;
    @SerializedName("aol_books_subscription_details")
    @Expose
    private String aol_books_subscriptionDetails;
    @SerializedName("aol_books_short_description")
    @Expose
    private String aol_books_short_description;
    @SerializedName("aol_books_description")
    @Expose
    private String aol_books_description;
    @SerializedName("aol_books_epub")
    @Expose
    private String aol_books_epub;
    @SerializedName("languages")
    @Expose
    private String languages;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Top-level like flag read by isLike(), while getData().isLike() reads the flag in the nested
     * "data" object; the two come from different JSON paths and are never compared here.
     */
    @SerializedName("like")
    @Expose
    private boolean like;
    /**
     * Each author is an object holding only a name; the list is null when the key is absent.
     */
    @SerializedName("authors")
    @Expose
    private List<AuthorsItem> authors;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    /**
     * Source of both getLikesCount and getLikes_count.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Nested "data" object holding the second like flag; getData() is null when the response lacks
     * it, so check it before calling isLike().
     */
    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("file_src")
    @Expose
    private String fileSrc;

    public String getAccessType() {
        return accessType;
    }

    public String getIndexType() {
        return indexType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAccessValue() {
        return accessValue;
    }

    public String getAol_books_id() {
        return aol_books_id;
    }

    public String getAol_books_title() {
        return aol_books_title;
    }

    public String getAol_books_author() {
        return aol_books_author;
    }

    public String getAol_books_publisher() {
        return aol_books_publisher;
    }

    public String getThumbnail_Path_Front() {
        return thumbnail_Path_Front;
    }

    /**
     * Builds the text from the int likesCount, not from the transient likes_count field, so a
     * count of 12 gives "12" and a missing key gives "0", never null.
     */
    public String getLikes_count() {
        return String.valueOf(likesCount);
    }

    /**
     * Built from viewsCount the same way, for example 340 gives "340".
     */
    public String getViews_count() {
        return String.valueOf(viewsCount);
    }

    public String getAol_books_subscriptionDetails() {
        return aol_books_subscriptionDetails;
    }

    public String getAol_books_short_description() {
        return aol_books_short_description;
    }

    public String getAol_books_description() {
        return aol_books_description;
    }

    public String getAol_books_epub() {
        return aol_books_epub;
    }

    public String getLanguages() {
        return languages;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isLike() {
        return like;
    }

    public List<AuthorsItem> getAuthors() {
        return authors;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }

    public static class AuthorsItem {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Data {
        @SerializedName("like")
        @Expose
        private boolean like;

        public boolean isLike() {
            return like;
        }
    }

    public String getFileSrc() {
        return fileSrc;
    }
}
