package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's book details answer: the book and the list of more books beside it. */
public class BookDetailsResponse {
    @SerializedName("data")
    @Expose
    private BookDetailsData data;

    public BookDetailsData getData() {
        return data;
    }
}
