/*
 * Implements EBookDAO on top of Room's RoomDatabase, storing downloaded e-book records in the
 * EBook table and reading them back. Writes go through an insertion adapter or one of three shared
 * statements, all set up in the constructor. Each write binds its arguments, runs inside a
 * transaction and, for shared statements, returns the statement in a finally block. Reads acquire
 * a pooled RoomSQLiteQuery, bind the book id, map cursor columns to EBook fields by name, and
 * release both the cursor and the query on every exit path. Every method runs synchronously on the
 * calling thread.
 */
package com.velrino.aol.roomdb.ebook.book_download;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds the database, one reusable insert adapter and three reusable statements. All
 * of them are built once and shared by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EBookDAO_Impl implements EBookDAO {
  // This is the database that every query and transaction runs against. It is passed in once and
  // never replaced.
  private final RoomDatabase __db;

  // Writes EBook rows with INSERT OR REPLACE, so a row that clashes with an existing key is
  // replaced instead of raising a constraint error.
  private final EntityInsertionAdapter __insertionAdapterOfEBook;

  // Each SharedSQLiteStatement wraps one fixed SQL string. Every acquire must be matched by a
  // release so that later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookFontSize;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEbookFiles;

  // The constructor only builds the wrappers; no SQL is run here.
  public EBookDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEBook = new EntityInsertionAdapter<EBook>(__db) {
      @Override
      public String createQuery() {
        // The seventeen column names here fix the placeholder order that bind must follow:
        // placeholder 1 is id, 2 is aol_books_id, and so on up to 17, which is font_size.
        return "INSERT OR REPLACE INTO `EBook`(`id`,`aol_books_id`,`aol_books_title`,`aol_books_author`,`aol_books_publisher`,`aol_books_front`,`likes_count`,`views_count`,`aol_books_subscriptionDetails`,`aol_books_short_description`,`aol_books_description`,`epub_path`,`aol_books_epub`,`languages`,`isLike`,`language`,`font_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBook value) {
        // id is a boxed number, so a null id is stored as SQL NULL rather than being unboxed,
        // which would throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.bookId);
        if (value.bookTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bookTitle);
        }
        if (value.bookAuthor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bookAuthor);
        }
        if (value.bookPublisher == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookPublisher);
        }
        if (value.bookFront == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bookFront);
        }
        stmt.bindLong(7, value.bookLikeCounts);
        stmt.bindLong(8, value.bookViewCounts);
        if (value.bookType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bookType);
        }
        if (value.bookShortDescription == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bookShortDescription);
        }
        if (value.bookDescription == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.bookDescription);
        }
        if (value.bookDownloadedFile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.bookDownloadedFile);
        }
        if (value.bookThumb == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bookThumb);
        }
        if (value.languagesCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.languagesCode);
        }
        // SQLite has no boolean type, so isLike is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isLike ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.languageName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.languageName);
        }
        stmt.bindLong(17, value.bookFontSize);
      }
    };
    this.__preparedStmtOfDeleteEBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose aol_books_id matches, which is not the row's own id column.
        final String _query = "Delete FROM EBook WHERE aol_books_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookFontSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new size and placeholder 2 is the book id; updateBookFontSize binds
        // them in that order.
        final String _query = "UPDATE EBook set font_size=? WHERE aol_books_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEbookFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement clears the whole table.
        final String _query = "Delete FROM EBook";
        return _query;
      }
    };
  }

  @Override
  public void insertEBookDownload(final EBook... eBook) {
    // Room's guard that throws if this thread is inside a suspending transaction. It comes before
    // any database work.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array, so either every EBook is written or, if one
    // insert throws, none are. An empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEBook.insert(eBook);
      __db.setTransactionSuccessful();
    } finally {
      // The transaction commits only if setTransactionSuccessful ran; otherwise it rolls back and
      // the exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEBook(final int bookId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. The release in finally returns it for
    // reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // Deleting a book id that has no row is not an error; it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEBook.release(_stmt);
    }
  }

  @Override
  public void updateBookFontSize(final int bookId, final int fontSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookFontSize.acquire();
    int _argIndex = 1;
    // Order matters: fontSize goes to placeholder 1 and bookId to placeholder 2. So
    // updateBookFontSize(42, 18) runs font_size=18 WHERE aol_books_id=42, and swapping the
    // bindings would write 42 into the book with id 18.
    _stmt.bindLong(_argIndex, fontSize);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating a book that has no row does nothing and
      // reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookFontSize.release(_stmt);
    }
  }

  @Override
  public void deleteEbookFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEbookFiles.acquire();
    __db.beginTransaction();
    try {
      // Only table rows are removed; nothing here touches files on disk.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEbookFiles.release(_stmt);
    }
  }

  @Override
  public boolean isBookExist(final int bookId) {
    // Because this is SELECT *, column 0 is the table's first column, not a count.
    final String _sql = "SELECT * FROM EBook WHERE aol_books_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room for the cursor as it is, without copying it first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // Only the first matching row is read. No match gives false; otherwise the answer is whether
      // that row's first column reads as non-zero.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on every return and exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EBook getBookDetail(final int bookId) {
    final String _sql = "SELECT * FROM EBook WHERE aol_books_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up by name once, before any row is read, so the mapping does not
      // depend on the column order of SELECT *. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_id");
      final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_title");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_author");
      final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_publisher");
      final int _cursorIndexOfBookFront = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_front");
      final int _cursorIndexOfBookLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
      final int _cursorIndexOfBookViewCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_subscriptionDetails");
      final int _cursorIndexOfBookShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_short_description");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_description");
      final int _cursorIndexOfBookDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_path");
      final int _cursorIndexOfBookThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_epub");
      final int _cursorIndexOfLanguagesCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfBookFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final EBook _result;
      // Only the first row is mapped, so if aol_books_id matches several rows the rest are
      // ignored. No match returns null.
      if (_cursor.moveToFirst()) {
        _result = new EBook();
        // id is nullable, so a NULL column stays null instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.bookId = _cursor.getInt(_cursorIndexOfBookId);
        // getString returns null for SQL NULL, so nullable text columns round-trip unchanged.
        _result.bookTitle = _cursor.getString(_cursorIndexOfBookTitle);
        _result.bookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        _result.bookPublisher = _cursor.getString(_cursorIndexOfBookPublisher);
        _result.bookFront = _cursor.getString(_cursorIndexOfBookFront);
        _result.bookLikeCounts = _cursor.getInt(_cursorIndexOfBookLikeCounts);
        _result.bookViewCounts = _cursor.getInt(_cursorIndexOfBookViewCounts);
        _result.bookType = _cursor.getString(_cursorIndexOfBookType);
        _result.bookShortDescription = _cursor.getString(_cursorIndexOfBookShortDescription);
        _result.bookDescription = _cursor.getString(_cursorIndexOfBookDescription);
        _result.bookDownloadedFile = _cursor.getString(_cursorIndexOfBookDownloadedFile);
        _result.bookThumb = _cursor.getString(_cursorIndexOfBookThumb);
        _result.languagesCode = _cursor.getString(_cursorIndexOfLanguagesCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        // A stored 0 becomes false and any other value becomes true.
        _result.isLike = _tmp != 0;
        _result.languageName = _cursor.getString(_cursorIndexOfLanguageName);
        _result.bookFontSize = _cursor.getInt(_cursorIndexOfBookFontSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastTimeFontSizeUseBookWise(final int bookId) {
    final String _sql = "SELECT font_size from EBook WHERE aol_books_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Returns 0 when no row matches, so a caller cannot tell a missing book from a stored size
      // of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EBook> getBookList() {
    final String _sql = "SELECT * FROM EBook";
    // The argument count is zero because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_id");
      final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_title");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_author");
      final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_publisher");
      final int _cursorIndexOfBookFront = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_front");
      final int _cursorIndexOfBookLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
      final int _cursorIndexOfBookViewCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_subscriptionDetails");
      final int _cursorIndexOfBookShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_short_description");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_description");
      final int _cursorIndexOfBookDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_path");
      final int _cursorIndexOfBookThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_books_epub");
      final int _cursorIndexOfLanguagesCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfBookFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      // The list is presized from the row count. moveToNext starts before the first row, so the
      // loop visits each row once, and an empty table yields an empty list, never null.
      final List<EBook> _result = new ArrayList<EBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EBook _item;
        _item = new EBook();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.bookTitle = _cursor.getString(_cursorIndexOfBookTitle);
        _item.bookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        _item.bookPublisher = _cursor.getString(_cursorIndexOfBookPublisher);
        _item.bookFront = _cursor.getString(_cursorIndexOfBookFront);
        _item.bookLikeCounts = _cursor.getInt(_cursorIndexOfBookLikeCounts);
        _item.bookViewCounts = _cursor.getInt(_cursorIndexOfBookViewCounts);
        _item.bookType = _cursor.getString(_cursorIndexOfBookType);
        _item.bookShortDescription = _cursor.getString(_cursorIndexOfBookShortDescription);
        _item.bookDescription = _cursor.getString(_cursorIndexOfBookDescription);
        _item.bookDownloadedFile = _cursor.getString(_cursorIndexOfBookDownloadedFile);
        _item.bookThumb = _cursor.getString(_cursorIndexOfBookThumb);
        _item.languagesCode = _cursor.getString(_cursorIndexOfLanguagesCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmp != 0;
        _item.languageName = _cursor.getString(_cursorIndexOfLanguageName);
        _item.bookFontSize = _cursor.getInt(_cursorIndexOfBookFontSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
