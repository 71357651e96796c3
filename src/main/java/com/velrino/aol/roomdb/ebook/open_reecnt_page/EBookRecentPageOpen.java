package com.velrino.aol.roomdb.ebook.open_reecnt_page;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The page of a book that the reader had open last. */
@Entity
public class EBookRecentPageOpen {
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int bookId;

    public int recentOpenPageNumber;

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setRecentOpenPageNumber(int recentOpenPageNumber) {
        this.recentOpenPageNumber = recentOpenPageNumber;
    }
}
