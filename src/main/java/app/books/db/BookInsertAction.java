/*
 * Wraps inserting one book as a function of a connection: invoking it with an SQLiteConnection
 * passes that connection and the stored book to the DAO's bookInsertAdapter and returns what
 * insertAndReturnId returns.
 */
package app.books.db;

import com.bratemex.aol.ui.dashboard.epub.domain.model.Book;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class BookInsertAction implements Function1 {

    public final EpubDaoImpl dao;
    public final Book book;

    public BookInsertAction(EpubDaoImpl epubDaoImpl, Book book) {
        this.dao = epubDaoImpl;
        this.book = book;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        return this.dao.bookInsertAdapter.insertAndReturnId(_connection, this.book);
    }
}
