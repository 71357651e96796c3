/*
 * Room entity for the eBook table, one row per saved download. Each row holds the book's display
 * data, the local file path and the last reader font size. DownloadBookOperation fills it through
 * the setters. EBookDAO reads and writes rows by bookId, while id is only the generated row key.
 */
package com.velrino.aol.roomdb.ebook.book_download;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "eBook")
public class EBook {

    /**
     * Left null on new objects so Room assigns the key on insert. It is separate from bookId, so
     * one bookId can appear on more than one row.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int getBookFontSize() {
        return bookFontSize;
    }

    public void setBookFontSize(int bookFontSize) {
        this.bookFontSize = bookFontSize;
    }

    /**
     * Has no ColumnInfo, so its column takes the field name bookFontSize, which the DAO's
     * font-size queries use; new rows store 0.
     */
    public int bookFontSize = 0;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Every lookup, delete and font-size query in EBookDAO filters on this column, not on id.
     */
    @ColumnInfo(name = "bookId")
    public int bookId;

    @ColumnInfo(name = "bookTitle")
    public String bookTitle;

    @ColumnInfo(name = "bookAuthor")
    public String bookAuthor;

    @ColumnInfo(name = "bookPublisher")
    public String bookPublisher;

    @ColumnInfo(name = "bookFront")
    public String bookFront;

    /**
     * The language name is stored in the column named bookImage, so SQL written against this table
     * must use that name, not languageName.
     */
    @ColumnInfo(name = "bookImage")
    public String languageName;

    @ColumnInfo(name = "languagesCode")
    public String languagesCode;

    /**
     * SQLite has no boolean type, so Room stores this as an integer 0 or 1.
     */
    @ColumnInfo(name = "isLike")
    public boolean isLike;

    @ColumnInfo(name = "bookLikeCounts")
    public int bookLikeCounts;

    @ColumnInfo(name = "bookViewCounts")
    public int bookViewCounts;

    @ColumnInfo(name = "bookType")
    public String bookType;

    @ColumnInfo(name = "bookShortDescription")
    public String bookShortDescription;

    @ColumnInfo(name = "bookDescription")
    public String bookDescription;

    /**
     * Path handed to the save methods; it is copied here as given, with no check that the file
     * exists.
     */
    @ColumnInfo(name = "bookDownloadedFile")
    public String bookDownloadedFile;

    @ColumnInfo(name = "bookThumb")
    public String bookThumb;


    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookPublisher() {
        return bookPublisher;
    }

    public void setBookPublisher(String bookPublisher) {
        this.bookPublisher = bookPublisher;
    }

    public String getBookFront() {
        return bookFront;
    }

    public void setBookFront(String bookFront) {
        this.bookFront = bookFront;
    }

    public int getBookLikeCounts() {
        return bookLikeCounts;
    }

    public void setBookLikeCounts(int bookLikeCounts) {
        this.bookLikeCounts = bookLikeCounts;
    }

    public int getBookViewCounts() {
        return bookViewCounts;
    }

    public void setBookViewCounts(int bookViewCounts) {
        this.bookViewCounts = bookViewCounts;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getBookShortDescription() {
        return bookShortDescription;
    }

    public void setBookShortDescription(String bookShortDescription) {
        this.bookShortDescription = bookShortDescription;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    public String getBookDownloadedFile() {
        return bookDownloadedFile;
    }

    public void setBookDownloadedFile(String bookDownloadedFile) {
        this.bookDownloadedFile = bookDownloadedFile;
    }

    public String getBookThumb() {
        return bookThumb;
    }

    public void setBookThumb(String bookThumb) {
        this.bookThumb = bookThumb;
    }

    public String getLanguagesCode() {
        return languagesCode;
    }

    public void setLanguagesCode(String languagesCode) {
        this.languagesCode = languagesCode;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
