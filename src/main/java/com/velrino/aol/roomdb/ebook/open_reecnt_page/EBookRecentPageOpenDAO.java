package com.velrino.aol.roomdb.ebook.open_reecnt_page;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface EBookRecentPageOpenDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBookCurrentPageNo(EBookRecentPageOpen eBookRecentPageOpen); //This method is to add book id and last open page on db

    /**
     * Only changes a row that already exists for bookId. If there is none, nothing is stored, and
     * the void return gives no sign of it.
     */
    @Query("UPDATE EBookRecentPageOpen SET recentOpenPageNumber=:pageNumber WHERE bookId=:bookId")
    void updateCurrentPage( int bookId, int pageNumber); //this method is used update existing book current page no

    @Query("DELETE FROM EBookRecentPageOpen WHERE bookId=:bookId")
    int deleteBookOpenPagesRecord(int bookId);// delete the book's open page record from db

    /**
     * Removes the saved page of every book, not just one.
     */
    @Query("Delete FROM EBookRecentPageOpen")
    void deleteEBookRecentPageOpenData();

    @Query("SELECT recentOpenPageNumber FROM EBookRecentPageOpen WHERE bookId=:bookId")
    Integer getRecentPageOpen(int bookId);//getRecentPageOpen returns the saved page number of the book, or null if none

}
