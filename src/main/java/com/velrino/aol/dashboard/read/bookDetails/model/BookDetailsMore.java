package com.velrino.aol.dashboard.read.bookDetails.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's book details more, as the server sends it (read with Gson). */
public class BookDetailsMore {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("list")
    @Expose
    private List<BookDetailsMoreList> list;

    public String getTitle() {
        return title;
    }

    public List<BookDetailsMoreList> getList() {
        return list;
    }
}
