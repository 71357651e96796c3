/*
 * Holds one book entry as Gson maps it from JSON, with each field bound to a snake-case key by
 * @SerializedName. The read fragment also writes a list of these back to JSON for its arguments
 * and then reads it again. Gson uses the same key names in both directions, so the round trip
 * keeps every field.
 */
package com.velrino.aol.program_material.model.programMaterials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramMaterialBookList {

    /**
     * All numeric fields are Integer, so a missing or null key leaves null, and callers must check
     * before unboxing.
     */
    @SerializedName("aol_books_id")
    @Expose
    private Integer aolBooksId;
    @SerializedName("aol_books_title")
    @Expose
    private String aolBooksTitle;
    @SerializedName("aol_books_author")
    @Expose
    private String aolBooksAuthor;
    @SerializedName("aol_books_publisher")
    @Expose
    private String aolBooksPublisher;
    /**
     * The front value is kept as the raw string from the JSON.
     */
    @SerializedName("aol_books_front")
    @Expose
    private String aolBooksFront;
    @SerializedName("likes_count")
    @Expose
    private Integer likesCount;
    /**
     * views_count maps here as it does in the audio and video models.
     */
    @SerializedName("views_count")
    @Expose
    private Integer viewsCount;
    /**
     * Subscription details stay an unparsed string.
     */
    @SerializedName("aol_books_subscriptionDetails")
    @Expose
    private String aolBooksSubscriptionDetails;

    public Integer getAolBooksId() {
        return aolBooksId;
    }

    /**
     * Setters accept null as well.
     */
    public void setAolBooksId(Integer aolBooksId) {
        this.aolBooksId = aolBooksId;
    }

    public String getAolBooksTitle() {
        return aolBooksTitle;
    }

    public void setAolBooksTitle(String aolBooksTitle) {
        this.aolBooksTitle = aolBooksTitle;
    }

    public String getAolBooksAuthor() {
        return aolBooksAuthor;
    }

    public void setAolBooksAuthor(String aolBooksAuthor) {
        this.aolBooksAuthor = aolBooksAuthor;
    }

    public String getAolBooksPublisher() {
        return aolBooksPublisher;
    }

    public void setAolBooksPublisher(String aolBooksPublisher) {
        this.aolBooksPublisher = aolBooksPublisher;
    }

    public String getAolBooksFront() {
        return aolBooksFront;
    }

    public void setAolBooksFront(String aolBooksFront) {
        this.aolBooksFront = aolBooksFront;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

    public String getAolBooksSubscriptionDetails() {
        return aolBooksSubscriptionDetails;
    }

    public void setAolBooksSubscriptionDetails(String aolBooksSubscriptionDetails) {
        this.aolBooksSubscriptionDetails = aolBooksSubscriptionDetails;
    }
}
