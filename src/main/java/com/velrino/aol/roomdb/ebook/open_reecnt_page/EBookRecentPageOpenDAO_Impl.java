/*
 * Implements the recent-page DAO on a RoomDatabase. The constructor builds one insertion adapter
 * and three shared statements. Each write method binds its arguments, runs its statement inside a
 * transaction and gives the statement back in a finally block. The read borrows a pooled
 * RoomSQLiteQuery and closes its Cursor before returning. Every call is synchronous and blocks the
 * calling thread, which is why PageOpenOperation runs them from AsyncTask background work.
 */
package com.velrino.aol.roomdb.ebook.open_reecnt_page;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EBookRecentPageOpenDAO_Impl implements EBookRecentPageOpenDAO {
  private final RoomDatabase __db;

  /**
   * Writes a whole EBookRecentPageOpen row with INSERT OR REPLACE, so a row that clashes on a key
   * or unique constraint is replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEBookRecentPageOpen;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire(); it must
   * go back through release() so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentPage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookOpenPagesRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEBookRecentPageOpenData;

  public EBookRecentPageOpenDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEBookRecentPageOpen = new EntityInsertionAdapter<EBookRecentPageOpen>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EBookRecentPageOpen`(`id`,`bookId`,`recentOpenPageNumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBookRecentPageOpen value) {
        // A null id is bound as SQL NULL, which leaves the key value to SQLite; a set id targets
        // that exact row, which REPLACE then overwrites.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Values bind in the column order of the INSERT: 1 is id, 2 is bookId, 3 is
        // recentOpenPageNumber.
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.recentOpenPageNumber);
      }
    };
    this.__preparedStmtOfUpdateCurrentPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE EBookRecentPageOpen SET recentOpenPageNumber=? WHERE bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookOpenPagesRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EBookRecentPageOpen WHERE bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEBookRecentPageOpenData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM EBookRecentPageOpen";
        return _query;
      }
    };
  }

  @Override
  public long insertBookCurrentPageNo(final EBookRecentPageOpen eBookRecentPageOpen) {
    // Room check that rejects this blocking call when it is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; setTransactionSuccessful comes only after
      // it, so an exception here rolls the insert back in endTransaction.
      long _result = __insertionAdapterOfEBookRecentPageOpen.insertAndReturnId(eBookRecentPageOpen);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrentPage(final int bookId, final int pageNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentPage.acquire();
    int _argIndex = 1;
    // The SET placeholder comes before the WHERE one, so pageNumber binds to index 1 and bookId to
    // index 2; swapping them would store the book id as the page. Every row with that bookId is
    // updated, and none if no row matches.
    _stmt.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next acquire.
      __preparedStmtOfUpdateCurrentPage.release(_stmt);
    }
  }

  @Override
  public int deleteBookOpenPagesRecord(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookOpenPagesRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // Number of rows deleted: 0 when the book had no record, and more than 1 if several rows
      // share the bookId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookOpenPagesRecord.release(_stmt);
    }
  }

  @Override
  public void deleteEBookRecentPageOpenData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEBookRecentPageOpenData.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEBookRecentPageOpenData.release(_stmt);
    }
  }

  @Override
  public Integer getRecentPageOpen(final int bookId) {
    final String _sql = "SELECT recentOpenPageNumber FROM EBookRecentPageOpen WHERE bookId=?";
    // Borrows a pooled query with room for one bind argument; it goes back to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      // Only the first matching row is read. No row gives null, and so does a NULL column; a row
      // holding page 7 returns 7.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
