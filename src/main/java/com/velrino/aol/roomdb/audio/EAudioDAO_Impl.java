/*
 * Carries out each EAudioDAO call against SQLite through the RoomDatabase passed in. Writes use
 * statements prepared once in the constructor and reused, each inside a transaction marked
 * successful only after the statement returns, so a thrown error rolls it back. Reads bind their
 * arguments, copy cursor rows into EAudio objects, and close the cursor and release the query in
 * finally. Every method first asserts it is not inside a suspending transaction, and each call
 * blocks, so callers in this package run them on AsyncTask threads.
 */
package com.velrino.aol.roomdb.audio;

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

public final class EAudioDAO_Impl implements EAudioDAO {
  /**
   * Shared by every method; all statements and transactions run on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one EAudio into one INSERT OR REPLACE row, binding fields by position.
   */
  private final EntityInsertionAdapter<EAudio> __insertionAdapterOfEAudio;

  /**
   * Acquired per call and released in finally so the same statement object can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioFiles;

  public EAudioDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEAudio = new EntityInsertionAdapter<EAudio>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EAudio`(`id`,`audio_id`,`aol_audio_title`,`aol_audio_thumbnail`,`likes_count`,`views_count`,`aol_audio_subscriptionDetails`,`aol_audio_description`,`aol_audio_downloads`,`aol_audio_length`,`aol_audio_short_description`,`isLike`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 12 follow the column list in createQuery; object fields bind NULL when null
      // while primitives always bind a number, so any change to the column order must be matched
      // here.
      @Override
      public void bind(SupportSQLiteStatement stmt, EAudio value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.audioId);
        if (value.audioTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.audioTitle);
        }
        if (value.audioThumnail == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.audioThumnail);
        }
        stmt.bindLong(5, value.audioLikeCounts);
        stmt.bindLong(6, value.audioViewCounts);
        if (value.audioType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.audioType);
        }
        if (value.audioDescription == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.audioDescription);
        }
        if (value.audioDownloadedFile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.audioDownloadedFile);
        }
        stmt.bindLong(10, value.audioLength);
        if (value.audioShortDescription == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.audioShortDescription);
        }
        final int _tmp;
        // SQLite has no boolean type, so isLike is stored as 1 or 0.
        _tmp = value.isLike ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAudioFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM EAudio WHERE audio_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAudioFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM EAudio";
        return _query;
      }
    };
  }

  /**
   * Varargs: all given objects go into one transaction, so either every row is written or none.
   */
  @Override
  public void insertEAudioDownload(final EAudio... eAudio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEAudio.insert(eAudio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAudioFile(final int audioId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioFile.acquire();
    int _argIndex = 1;
    // Binds the only placeholder; indexes start at 1.
    _stmt.bindLong(_argIndex, audioId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, whether or not the delete threw.
      __preparedStmtOfDeleteAudioFile.release(_stmt);
    }
  }

  @Override
  public void deleteAudioFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioFiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAudioFiles.release(_stmt);
    }
  }

  /**
   * Reads the first column of the first matching row as an int: non-zero gives true, zero or no
   * row gives false. For example, with aId 7 and a matching row whose first column holds 3 the
   * result is true, and with no row for 7 it is false.
   */
  @Override
  public boolean isAudioExist(final int aId) {
    final String _sql = "SELECT * FROM EAudio WHERE audio_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      boolean _result;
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
  public List<EAudio> getAudioList() {
    final String _sql = "SELECT * FROM EAudio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfAudioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_title");
      final int _cursorIndexOfAudioThumnail = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_thumbnail");
      final int _cursorIndexOfAudioLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
      final int _cursorIndexOfAudioViewCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_subscriptionDetails");
      final int _cursorIndexOfAudioDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_description");
      final int _cursorIndexOfAudioDownloadedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_downloads");
      final int _cursorIndexOfAudioLength = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_length");
      final int _cursorIndexOfAudioShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_audio_short_description");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<EAudio> _result = new ArrayList<EAudio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EAudio _item;
        _item = new EAudio();
        // id is a Long, so a NULL cell stays null instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.audioId = _cursor.getInt(_cursorIndexOfAudioId);
        // getString gives null for NULL cells, so null text fields stay null after a save and
        // reload.
        _item.audioTitle = _cursor.getString(_cursorIndexOfAudioTitle);
        _item.audioThumnail = _cursor.getString(_cursorIndexOfAudioThumnail);
        _item.audioLikeCounts = _cursor.getInt(_cursorIndexOfAudioLikeCounts);
        _item.audioViewCounts = _cursor.getInt(_cursorIndexOfAudioViewCounts);
        _item.audioType = _cursor.getString(_cursorIndexOfAudioType);
        _item.audioDescription = _cursor.getString(_cursorIndexOfAudioDescription);
        _item.audioDownloadedFile = _cursor.getString(_cursorIndexOfAudioDownloadedFile);
        _item.audioLength = _cursor.getLong(_cursorIndexOfAudioLength);
        _item.audioShortDescription = _cursor.getString(_cursorIndexOfAudioShortDescription);
        final int _tmp;
        // Reverses the 1/0 mapping used when binding.
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
