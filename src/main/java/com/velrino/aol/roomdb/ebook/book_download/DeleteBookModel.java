/*
 * Event object posted on EventBus after a downloaded book is deleted.
 */
package com.velrino.aol.roomdb.ebook.book_download;

public class DeleteBookModel {
    private  String deleteBook;

    public void setDeleteBook(String deleteBook) {
        this.deleteBook = deleteBook;
    }
}
