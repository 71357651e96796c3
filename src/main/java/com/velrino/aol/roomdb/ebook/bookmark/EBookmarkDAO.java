/*
 * Declares the Room operations on the EBookmark table: insert with replace, deletes by book and
 * page, by book or of all rows, a lookup by page and a list by book.
 */
package com.velrino.aol.roomdb.ebook.bookmark;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EBookmarkDAO {

    /**
     * REPLACE turns a clash on a unique key into an overwrite of the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBookmark(EBookmark... eBookmarks);

    @Query("DELETE FROM EBookmark WHERE bookId=:bookId AND pageNumber=:pageNumber")
    int deleteBookmark(int bookId,int pageNumber);

    @Query("Delete FROM EBookmark")
    void deleteEBookMarkData();

    @Query("Delete FROM EBookmark WHERE bookId=:bookId")
    void deleteEBookMarkDataBookWise(int bookId);

    @Query("SELECT * FROM EBookmark WHERE pageNumber= :pageNumber ")
    boolean isBookMarkExist(int pageNumber);

    @Query("SELECT * FROM EBookmark WHERE bookId=:bookId")
    List<EBookmark> getBookMarkList(int bookId);

}
