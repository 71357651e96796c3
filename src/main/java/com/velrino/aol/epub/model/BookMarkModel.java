/*
 * Carries one bookmark as three values that Gson writes under book_id, chapter_name and
 * page_number; the setters fill it in.
 */
package com.velrino.aol.epub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A bookmark that the reader asks to save: the book, the chapter's name and the page. */
public class BookMarkModel {
    /**
     * Stays 0 until setBookId is called, because an int field has no unset state; pageNumber works
     * the same way.
     */
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("page_number")
    @Expose
    private int pageNumber;

    public int getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
