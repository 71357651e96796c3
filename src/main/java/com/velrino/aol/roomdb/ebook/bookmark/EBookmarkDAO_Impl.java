/*
 * Implements the bookmark DAO on top of a RoomDatabase. The three delete statements are compiled
 * once in the constructor as SharedSQLiteStatement objects and borrowed per call with
 * acquire/release. Reads build a pooled RoomSQLiteQuery per call, run it through DBUtil and map
 * the cursor by hand. Every write runs between beginTransaction and endTransaction, committing
 * only after setTransactionSuccessful. Every method first calls assertNotSuspendingTransaction.
 */
package com.velrino.aol.roomdb.ebook.bookmark;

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

public final class EBookmarkDAO_Impl implements EBookmarkDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEBookMarkData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEBookMarkDataBookWise;

  public EBookmarkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The four placeholders are bound by position in column order: id, bookId, chapterName,
    // pageNumber.
    this.__insertionAdapterOfEBookmark = new EntityInsertionAdapter<EBookmark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EBookmark`(`id`,`bookId`,`chapterName`,`pageNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBookmark value) {
        // id and chapterName are nullable objects and are bound as SQL NULL when absent; bookId
        // and pageNumber are primitives and always bound as numbers.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.bookId);
        if (value.chapterName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.chapterName);
        }
        stmt.bindLong(4, value.pageNumber);
      }
    };
    // Shared statements hand out one compiled statement per query; each acquire must be paired
    // with a release so later calls can reuse it.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EBookmark WHERE bookId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEBookMarkData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM EBookmark";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEBookMarkDataBookWise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM EBookmark WHERE bookId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBookmark(final EBookmark... eBookmarks) {
    // Fails fast when called from a thread holding a coroutine-style suspending transaction, where
    // this blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEBookmark.insert(eBookmarks);
      // Only reached when every row inserted without an exception; endTransaction then commits,
      // otherwise it rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBookmark(final int bookId, final int pageNumber) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; index 1 is bookId and index 2 is
    // pageNumber, matching the placeholder order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pageNumber);
    __db.beginTransaction();
    try {
      // Returns the affected row count, e.g. deleting book 3, page 12 with one stored match gives
      // 1, and with none gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction so the shared statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public void deleteEBookMarkData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEBookMarkData.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEBookMarkData.release(_stmt);
    }
  }

  @Override
  public void deleteEBookMarkDataBookWise(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEBookMarkDataBookWise.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEBookMarkDataBookWise.release(_stmt);
    }
  }

  @Override
  public boolean isBookMarkExist(final int pageNumber) {
    final String _sql = "SELECT * FROM EBookmark WHERE pageNumber= ? ";
    // Borrows a pooled query with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // The result is true only when at least one row exists and the first column of that row
      // holds a nonzero integer; no row for, say, page 7 yields false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EBookmark> getBookMarkList(final int bookId) {
    final String _sql = "SELECT * FROM EBookmark WHERE bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      // Pre-sized to the row count; no matching rows gives an empty list rather than null.
      final List<EBookmark> _result = new ArrayList<EBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EBookmark _item;
        _item = new EBookmark();
        final Long _tmpId;
        // Checking isNull first keeps a NULL id as null in the entity instead of a numeric value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        // chapterName needs no null check because getString already returns null for a NULL
        // column.
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
