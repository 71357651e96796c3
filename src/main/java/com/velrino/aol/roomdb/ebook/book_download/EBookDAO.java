/*
 * Room queries for the eBook table, all keyed by bookId rather than the generated id. The LIKE
 * lookups carry no wildcards, so on whole-number ids they match the same rows as equality.
 */
package com.velrino.aol.roomdb.ebook.book_download;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface EBookDAO {
    @Query("SELECT * FROM eBook")
    List<EBook> getBookList();

    @Insert(onConflict = REPLACE)
    void  insertEBookDownload(EBook... eBook);

    /**
     * Clears every downloaded-book row but touches no files on disk.
     */
    @Query("DELETE FROM eBook")
    void deleteEbookFiles();

    @Query("Select bookId from eBook Where bookId LIKE :bookId LIMIT 1")
    boolean isBookExist(int bookId);

    @Query("select * from eBook where bookId LIKE :bookId LIMIT 1")
    EBook getBookDetail(int bookId);

    @Query("DELETE from eBook WHERE bookId = :bookId")
    void deleteEBook(int bookId);

    @Query("Update eBook set bookFontSize = :fontSize where bookId IN (:bookId)")
    void updateBookFontSize(int bookId, int fontSize);

    @Query("select bookFontSize from eBook where bookId LIKE :bookId")
    int getLastTimeFontSizeUseBookWise(int bookId);

}
