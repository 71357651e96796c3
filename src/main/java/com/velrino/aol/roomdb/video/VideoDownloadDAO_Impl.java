/*
 * Implements VideoDownloadDAO against the RoomDatabase handed to the constructor. Writes go
 * through an insertion adapter or reusable prepared delete statements. Each write is wrapped in a
 * transaction that commits only when setTransactionSuccessful is reached before endTransaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind the id, walk the cursor and map columns into
 * VideoDownload fields by name. They close the cursor and release the query in finally, so both
 * are freed even if mapping throws.
 */
package com.velrino.aol.roomdb.video;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDownloadDAO_Impl implements VideoDownloadDAO {
  // Database every statement and query in this class runs against.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds one VideoDownload into it for each object
  // passed to insertVideo.
  private final EntityInsertionAdapter __insertionAdapterOfVideoDownload;

  // Prepared single-row delete; it is acquired and released around each deleteVideoObject call so
  // the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoObject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoFiles;

  public VideoDownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoDownload = new EntityInsertionAdapter<VideoDownload>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indexes below: id is 1, videoId is 2, and so on up
        // to download_link at 11. Adding a column means changing both this list and every index
        // that follows it.
        return "INSERT OR REPLACE INTO `VideoDownload`(`id`,`videoId`,`videoTitle`,`videoShortDescription`,`likeCount`,`viewCount`,`videoDownloadedFilePath`,`aol_video_hls_link`,`videoThumbNail`,`videoSubscriptionDetails`,`download_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownload value) {
        // A null id is bound as SQL NULL rather than as a number. The string columns follow the
        // same null check, while videoId, likeCount and viewCount are bound without one.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.videoId);
        if (value.videoTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoTitle);
        }
        if (value.videoShortDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videoShortDescription);
        }
        stmt.bindLong(5, value.likeCount);
        stmt.bindLong(6, value.viewCount);
        if (value.videoDownloadedFilePath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.videoDownloadedFilePath);
        }
        if (value.getAol_video_hls_link() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAol_video_hls_link());
        }
        if (value.videoThumbNail == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videoThumbNail);
        }
        if (value.videoSubscriptionDetails == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.videoSubscriptionDetails);
        }
        if (value.download_link == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.download_link);
        }
      }
    };
    this.__preparedStmtOfDeleteVideoObject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM VideoDownload WHERE videoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM VideoDownload";
        return _query;
      }
    };
  }

  @Override
  public void insertVideo(final VideoDownload... videoDownload) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row passed in is written under this one transaction, so if any row throws, none of
      // the batch is kept.
      __insertionAdapterOfVideoDownload.insert(videoDownload);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception skips that call
      // and the batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoObject(final int videoid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and it must be released in finally so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoObject.acquire();
    int _argIndex = 1;
    // Index 1 matches the single placeholder in the WHERE clause. A videoId with no row deletes
    // nothing and does not throw.
    _stmt.bindLong(_argIndex, videoid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoObject.release(_stmt);
    }
  }

  // Empties the whole table in one statement, using the same acquire, transaction and release
  // steps as deleteVideoObject, with nothing to bind.
  @Override
  public void deleteVideoFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoFiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoFiles.release(_stmt);
    }
  }

  // Derives existence from the first column of the first matching row: the result is true only
  // when a row matches and that column reads as a non-zero int. Example: no row with videoId 7
  // gives false, and a matching row whose first column holds 0 also gives false.
  @Override
  public boolean isVideoExist(final int videoId) {
    final String _sql = "SELECT * FROM videodownload WHERE videoId= ? ";
    // The 1 is the number of bind arguments; the query object comes from a pool and goes back to
    // it through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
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
  public VideoDownload getVideoDetail(final int videoid) {
    final String _sql = "SELECT * FROM videodownload WHERE videoId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before reading, so the mapping does not depend
      // on the table's column order. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfVideoShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "videoShortDescription");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfVideoDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedFilePath");
      final int _cursorIndexOfAolVideoHlsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_video_hls_link");
      final int _cursorIndexOfVideoThumbNail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbNail");
      final int _cursorIndexOfVideoSubscriptionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubscriptionDetails");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final VideoDownload _result;
      if(_cursor.moveToFirst()) {
        _result = new VideoDownload();
        // id stays nullable: a NULL column becomes null instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        // String columns are copied exactly as the cursor returns them, so a stored NULL comes
        // back as null.
        _result.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.videoShortDescription = _cursor.getString(_cursorIndexOfVideoShortDescription);
        _result.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.videoDownloadedFilePath = _cursor.getString(_cursorIndexOfVideoDownloadedFilePath);
        // The HLS link is set through its setter while the other fields are assigned directly; the
        // insert adapter reads it through the matching getter.
        _result.setAol_video_hls_link(_cursor.getString(_cursorIndexOfAolVideoHlsLink));
        _result.videoThumbNail = _cursor.getString(_cursorIndexOfVideoThumbNail);
        _result.videoSubscriptionDetails = _cursor.getString(_cursorIndexOfVideoSubscriptionDetails);
        _result.download_link = _cursor.getString(_cursorIndexOfDownloadLink);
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
  public List<VideoDownload> loadAllVideos() {
    final String _sql = "SELECT * FROM VideoDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfVideoShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "videoShortDescription");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfVideoDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadedFilePath");
      final int _cursorIndexOfAolVideoHlsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "aol_video_hls_link");
      final int _cursorIndexOfVideoThumbNail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbNail");
      final int _cursorIndexOfVideoSubscriptionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubscriptionDetails");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final List<VideoDownload> _result = new ArrayList<VideoDownload>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, the
      // first row included.
      while(_cursor.moveToNext()) {
        final VideoDownload _item;
        _item = new VideoDownload();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.videoShortDescription = _cursor.getString(_cursorIndexOfVideoShortDescription);
        _item.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.viewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.videoDownloadedFilePath = _cursor.getString(_cursorIndexOfVideoDownloadedFilePath);
        _item.setAol_video_hls_link(_cursor.getString(_cursorIndexOfAolVideoHlsLink));
        _item.videoThumbNail = _cursor.getString(_cursorIndexOfVideoThumbNail);
        _item.videoSubscriptionDetails = _cursor.getString(_cursorIndexOfVideoSubscriptionDetails);
        _item.download_link = _cursor.getString(_cursorIndexOfDownloadLink);
        // Each row becomes a separate VideoDownload object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
