/*
 * A Room entity for one bookmark. Room names its table after the class and stores each public
 * field as a column. It is Serializable, so a whole bookmark can travel in an Intent or a Bundle.
 */
package com.velrino.aol.roomdb.ebook.bookmark;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A bookmark in an e-book: the book, the chapter's name and the page. */
@Entity
public class EBookmark implements Serializable {
    /**
     * A Long rather than a long, so a new bookmark can leave id null and have Room generate the
     * key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int bookId;

    public String chapterName;

    public int pageNumber;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
