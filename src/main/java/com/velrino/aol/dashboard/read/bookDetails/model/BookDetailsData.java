/*
 * Gson model for a book-details payload, pairing the "details" object with the "moreList" object.
 * Each field is filled only from its matching JSON key and stays null when that key is absent.
 */
package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookDetailsData {
    @SerializedName("details")
    @Expose
    private BookDetailsDataDetails details;
    @SerializedName("moreList")
    @Expose
    private BookDetailsMore moreList;

    public BookDetailsDataDetails getDetails() {
        return details;
    }

    public void setDetails(BookDetailsDataDetails details) {
        this.details = details;
    }

    public BookDetailsMore getMoreList() {
        return moreList;
    }

    public void setMoreList(BookDetailsMore moreList) {
        this.moreList = moreList;
    }
}
