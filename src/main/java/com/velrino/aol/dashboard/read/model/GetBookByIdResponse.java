/*
 * Wraps one JSON response that pairs a book's details, parsed as a ReadModel, with a moreList
 * object; Gson fills each field from its JSON key.
 */
package com.velrino.aol.dashboard.read.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBookByIdResponse {

    /**
     * Stays null when the response has no details key, so callers reading it must allow for null.
     */
    @SerializedName("details")
    @Expose
    private ReadModel details;

    @SerializedName("moreList")
    @Expose
    private GetMoreBooksById moreList;


    public ReadModel getDetails() {
        return details;
    }

    public void setDetails(ReadModel details) {
        this.details = details;
    }

    public GetMoreBooksById getMoreList() {
        return moreList;
    }

    public void setMoreList(GetMoreBooksById moreList) {
        this.moreList = moreList;
    }
}
