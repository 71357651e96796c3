package com.velrino.aol.epub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's book mark model, as the server sends it (read with Gson). */
public class BookMarkModel {
    @SerializedName("book_id")
    @Expose
    private String bookId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("page_number")
    @Expose
    private int pageNumber;

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
