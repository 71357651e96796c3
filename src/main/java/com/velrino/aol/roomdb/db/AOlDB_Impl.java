/*
 * Builds the SQLite open helper for AOlDB at schema version 2 and lazily hands out one instance of
 * each DAO. On a fresh file, createAllTables makes six tables and records the schema hash in
 * room_master_table. On an older file, Room runs migrations, then validateMigration reads each
 * table back and throws if it differs from the expected columns. onOpen stores the live database
 * before initialising the invalidation tracker. The tracker watches the same six table names that
 * clearAllTables empties. The DAO getters share this object's monitor, so each DAO is built at
 * most once per database instance.
 */
package com.velrino.aol.roomdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velrino.aol.roomdb.audio.EAudioDAO;
import com.velrino.aol.roomdb.audio.EAudioDAO_Impl;
import com.velrino.aol.roomdb.ebook.book_download.EBookDAO;
import com.velrino.aol.roomdb.ebook.book_download.EBookDAO_Impl;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmarkDAO;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmarkDAO_Impl;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.EBookRecentPageOpenDAO;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.EBookRecentPageOpenDAO_Impl;
import com.velrino.aol.roomdb.video.VideoDownloadDAO;
import com.velrino.aol.roomdb.video.VideoDownloadDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AOlDB whose schema lives in SQL strings and TableInfo descriptions; both must describe
 * the same columns or validateMigration rejects freshly migrated files.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AOlDB_Impl extends AOlDB {
  // Volatile so that a DAO published inside the synchronized block is seen by threads taking the
  // unlocked fast path.
  private volatile EAudioDAO _eAudioDAO;

  private volatile VideoDownloadDAO _videoDownloadDAO;

  private volatile EBookDAO _eBookDAO;

  private volatile EBookmarkDAO _eBookmarkDAO;

  private volatile EBookRecentPageOpenDAO _eBookRecentPageOpenDAO;

  // Wraps the schema callbacks in a RoomOpenHelper and passes them to the configured helper
  // factory; the database name and context come from the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version is 2. The first hash string equals the one written to
    // room_master_table below, and RoomOpenHelper compares the stored hash with it when opening an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table except PlaylistDownload declares id as INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL, which validateMigration mirrors with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EAudio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `audio_id` INTEGER NOT NULL, `aol_audio_title` TEXT, `aol_audio_thumbnail` TEXT, `likes_count` INTEGER NOT NULL, `views_count` INTEGER NOT NULL, `aol_audio_subscriptionDetails` TEXT, `aol_audio_description` TEXT, `aol_audio_downloads` TEXT, `aol_audio_length` INTEGER NOT NULL, `aol_audio_short_description` TEXT, `isLike` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` INTEGER NOT NULL, `videoTitle` TEXT, `videoShortDescription` TEXT, `likeCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `videoDownloadedFilePath` TEXT, `aol_video_hls_link` TEXT, `videoThumbNail` TEXT, `videoSubscriptionDetails` TEXT, `download_link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `aol_books_id` INTEGER NOT NULL, `aol_books_title` TEXT, `aol_books_author` TEXT, `aol_books_publisher` TEXT, `aol_books_front` TEXT, `likes_count` INTEGER NOT NULL, `views_count` INTEGER NOT NULL, `aol_books_subscriptionDetails` TEXT, `aol_books_short_description` TEXT, `aol_books_description` TEXT, `epub_path` TEXT, `aol_books_epub` TEXT, `languages` TEXT, `isLike` INTEGER NOT NULL, `language` TEXT, `font_size` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `chapterName` TEXT, `pageNumber` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EBookRecentPageOpen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `recentOpenPageNumber` INTEGER NOT NULL)");
        // Only this table marks id NOT NULL, so its TableInfo column below uses notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `urlLink` TEXT, `cacheDataLink` TEXT, `likes_count` INTEGER NOT NULL, `aol_playlist_title` TEXT, `aol_playlist_description` TEXT, `aol_playlist_type` TEXT, `aol_playlist_thumbnail` TEXT, `aol_playlist_subscriptionDetails` TEXT, `aol_playlist_modified_date` TEXT, `aol_playlist_download_path` TEXT)");
        // room_master_table is not dropped by dropAllTables and is not watched by the invalidation
        // tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the single hash entry; INSERT OR REPLACE lets a rerun overwrite it
        // instead of failing on the key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '359baf6de0c21b954afdaf1d86e4f764')");
      }

      // Removes the six entity tables. Room calls this when it recreates the schema destructively
      // instead of migrating.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EAudio`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoDownload`");
        _db.execSQL("DROP TABLE IF EXISTS `EBook`");
        _db.execSQL("DROP TABLE IF EXISTS `EBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `EBookRecentPageOpen`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistDownload`");
      }

      // Forwards creation to any callbacks registered on the database builder, in list order; a
      // null list means none were registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the tracker initialised before user callbacks run, so that a
      // callback issuing queries or observing tables finds a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's full-text sync triggers so migrations
      // can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed, because none of these tables has full-text shadow tables
      // whose triggers would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations complete. For each of the six tables, it builds the expected
      // TableInfo, reads the actual one from the file and throws IllegalStateException on the
      // first mismatch. The message carries both descriptions, so later tables are not checked
      // once one fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count: 12 here, then 11, 17, 4, 3 and 13 for the
        // later tables.
        final HashMap<String, TableInfo.Column> _columnsEAudio = new HashMap<String, TableInfo.Column>(12);
        // Arguments are name, declared type, not-null flag and primary key position; position 1
        // marks id as the sole key column and 0 means not part of the key.
        _columnsEAudio.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEAudio.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 0));
        _columnsEAudio.put("aol_audio_title", new TableInfo.Column("aol_audio_title", "TEXT", false, 0));
        _columnsEAudio.put("aol_audio_thumbnail", new TableInfo.Column("aol_audio_thumbnail", "TEXT", false, 0));
        _columnsEAudio.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0));
        _columnsEAudio.put("views_count", new TableInfo.Column("views_count", "INTEGER", true, 0));
        _columnsEAudio.put("aol_audio_subscriptionDetails", new TableInfo.Column("aol_audio_subscriptionDetails", "TEXT", false, 0));
        _columnsEAudio.put("aol_audio_description", new TableInfo.Column("aol_audio_description", "TEXT", false, 0));
        _columnsEAudio.put("aol_audio_downloads", new TableInfo.Column("aol_audio_downloads", "TEXT", false, 0));
        _columnsEAudio.put("aol_audio_length", new TableInfo.Column("aol_audio_length", "INTEGER", true, 0));
        _columnsEAudio.put("aol_audio_short_description", new TableInfo.Column("aol_audio_short_description", "TEXT", false, 0));
        _columnsEAudio.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0));
        // Empty foreign key and index sets mean the live table must have none either, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEAudio = new TableInfo("EAudio", _columnsEAudio, _foreignKeysEAudio, _indicesEAudio);
        // TableInfo.read inspects the table as it exists in the file, so a missing, extra or
        // retyped column shows up here.
        final TableInfo _existingEAudio = TableInfo.read(_db, "EAudio");
        if (!_infoEAudio.equals(_existingEAudio)) {
          throw new IllegalStateException("Migration didn't properly handle EAudio(com.velrino.aol.roomdb.audio.EAudio).\n"
                  + " Expected:\n" + _infoEAudio + "\n"
                  + " Found:\n" + _existingEAudio);
        }
        // After MIGRATION_1_2 runs on a version 1 file, this expects aol_video_hls_link and
        // download_link as nullable TEXT. If an ALTER there failed and was only logged, the read
        // below lacks that column and the check throws.
        final HashMap<String, TableInfo.Column> _columnsVideoDownload = new HashMap<String, TableInfo.Column>(11);
        _columnsVideoDownload.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsVideoDownload.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsVideoDownload.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0));
        _columnsVideoDownload.put("videoShortDescription", new TableInfo.Column("videoShortDescription", "TEXT", false, 0));
        _columnsVideoDownload.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0));
        _columnsVideoDownload.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0));
        _columnsVideoDownload.put("videoDownloadedFilePath", new TableInfo.Column("videoDownloadedFilePath", "TEXT", false, 0));
        _columnsVideoDownload.put("aol_video_hls_link", new TableInfo.Column("aol_video_hls_link", "TEXT", false, 0));
        _columnsVideoDownload.put("videoThumbNail", new TableInfo.Column("videoThumbNail", "TEXT", false, 0));
        _columnsVideoDownload.put("videoSubscriptionDetails", new TableInfo.Column("videoSubscriptionDetails", "TEXT", false, 0));
        _columnsVideoDownload.put("download_link", new TableInfo.Column("download_link", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDownload = new TableInfo("VideoDownload", _columnsVideoDownload, _foreignKeysVideoDownload, _indicesVideoDownload);
        final TableInfo _existingVideoDownload = TableInfo.read(_db, "VideoDownload");
        if (!_infoVideoDownload.equals(_existingVideoDownload)) {
          throw new IllegalStateException("Migration didn't properly handle VideoDownload(com.velrino.aol.roomdb.video.VideoDownload).\n"
                  + " Expected:\n" + _infoVideoDownload + "\n"
                  + " Found:\n" + _existingVideoDownload);
        }
        // EBook has 17 columns; font_size and isLike are non-null integers, so the CREATE
        // statement must keep NOT NULL on them.
        final HashMap<String, TableInfo.Column> _columnsEBook = new HashMap<String, TableInfo.Column>(17);
        _columnsEBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEBook.put("aol_books_id", new TableInfo.Column("aol_books_id", "INTEGER", true, 0));
        _columnsEBook.put("aol_books_title", new TableInfo.Column("aol_books_title", "TEXT", false, 0));
        _columnsEBook.put("aol_books_author", new TableInfo.Column("aol_books_author", "TEXT", false, 0));
        _columnsEBook.put("aol_books_publisher", new TableInfo.Column("aol_books_publisher", "TEXT", false, 0));
        _columnsEBook.put("aol_books_front", new TableInfo.Column("aol_books_front", "TEXT", false, 0));
        _columnsEBook.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0));
        _columnsEBook.put("views_count", new TableInfo.Column("views_count", "INTEGER", true, 0));
        _columnsEBook.put("aol_books_subscriptionDetails", new TableInfo.Column("aol_books_subscriptionDetails", "TEXT", false, 0));
        _columnsEBook.put("aol_books_short_description", new TableInfo.Column("aol_books_short_description", "TEXT", false, 0));
        _columnsEBook.put("aol_books_description", new TableInfo.Column("aol_books_description", "TEXT", false, 0));
        _columnsEBook.put("epub_path", new TableInfo.Column("epub_path", "TEXT", false, 0));
        _columnsEBook.put("aol_books_epub", new TableInfo.Column("aol_books_epub", "TEXT", false, 0));
        _columnsEBook.put("languages", new TableInfo.Column("languages", "TEXT", false, 0));
        _columnsEBook.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0));
        _columnsEBook.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsEBook.put("font_size", new TableInfo.Column("font_size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEBook = new TableInfo("EBook", _columnsEBook, _foreignKeysEBook, _indicesEBook);
        final TableInfo _existingEBook = TableInfo.read(_db, "EBook");
        if (!_infoEBook.equals(_existingEBook)) {
          throw new IllegalStateException("Migration didn't properly handle EBook(com.velrino.aol.roomdb.ebook.book_download.EBook).\n"
                  + " Expected:\n" + _infoEBook + "\n"
                  + " Found:\n" + _existingEBook);
        }
        // EBookmark stores bookId and pageNumber as required integers and chapterName as optional
        // text.
        final HashMap<String, TableInfo.Column> _columnsEBookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsEBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEBookmark.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0));
        _columnsEBookmark.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0));
        _columnsEBookmark.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEBookmark = new TableInfo("EBookmark", _columnsEBookmark, _foreignKeysEBookmark, _indicesEBookmark);
        final TableInfo _existingEBookmark = TableInfo.read(_db, "EBookmark");
        if (!_infoEBookmark.equals(_existingEBookmark)) {
          throw new IllegalStateException("Migration didn't properly handle EBookmark(com.velrino.aol.roomdb.ebook.bookmark.EBookmark).\n"
                  + " Expected:\n" + _infoEBookmark + "\n"
                  + " Found:\n" + _existingEBookmark);
        }
        // EBookRecentPageOpen keeps one required page number per row alongside bookId; no
        // uniqueness on bookId is declared, so duplicates pass validation.
        final HashMap<String, TableInfo.Column> _columnsEBookRecentPageOpen = new HashMap<String, TableInfo.Column>(3);
        _columnsEBookRecentPageOpen.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEBookRecentPageOpen.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0));
        _columnsEBookRecentPageOpen.put("recentOpenPageNumber", new TableInfo.Column("recentOpenPageNumber", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEBookRecentPageOpen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEBookRecentPageOpen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEBookRecentPageOpen = new TableInfo("EBookRecentPageOpen", _columnsEBookRecentPageOpen, _foreignKeysEBookRecentPageOpen, _indicesEBookRecentPageOpen);
        final TableInfo _existingEBookRecentPageOpen = TableInfo.read(_db, "EBookRecentPageOpen");
        if (!_infoEBookRecentPageOpen.equals(_existingEBookRecentPageOpen)) {
          throw new IllegalStateException("Migration didn't properly handle EBookRecentPageOpen(com.velrino.aol.roomdb.ebook.open_reecnt_page.EBookRecentPageOpen).\n"
                  + " Expected:\n" + _infoEBookRecentPageOpen + "\n"
                  + " Found:\n" + _existingEBookRecentPageOpen);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistDownload = new HashMap<String, TableInfo.Column>(13);
        // notNull is true here, matching the NOT NULL on PlaylistDownload's id in createAllTables.
        _columnsPlaylistDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlaylistDownload.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlaylistDownload.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPlaylistDownload.put("urlLink", new TableInfo.Column("urlLink", "TEXT", false, 0));
        _columnsPlaylistDownload.put("cacheDataLink", new TableInfo.Column("cacheDataLink", "TEXT", false, 0));
        _columnsPlaylistDownload.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0));
        _columnsPlaylistDownload.put("aol_playlist_title", new TableInfo.Column("aol_playlist_title", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_description", new TableInfo.Column("aol_playlist_description", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_type", new TableInfo.Column("aol_playlist_type", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_thumbnail", new TableInfo.Column("aol_playlist_thumbnail", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_subscriptionDetails", new TableInfo.Column("aol_playlist_subscriptionDetails", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_modified_date", new TableInfo.Column("aol_playlist_modified_date", "TEXT", false, 0));
        _columnsPlaylistDownload.put("aol_playlist_download_path", new TableInfo.Column("aol_playlist_download_path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistDownload = new TableInfo("PlaylistDownload", _columnsPlaylistDownload, _foreignKeysPlaylistDownload, _indicesPlaylistDownload);
        final TableInfo _existingPlaylistDownload = TableInfo.read(_db, "PlaylistDownload");
        if (!_infoPlaylistDownload.equals(_existingPlaylistDownload)) {
          throw new IllegalStateException("Migration didn't properly handle PlaylistDownload(com.velrino.aol.roomdb.playlist.PlaylistDownload).\n"
                  + " Expected:\n" + _infoPlaylistDownload + "\n"
                  + " Found:\n" + _existingPlaylistDownload);
        }
      }
    }, "359baf6de0c21b954afdaf1d86e4f764", "4cc9405c300b27fbeeff032eedd34050");
    // Combines the caller's context and database name with the callback above. A null name from
    // the configuration gives an in-memory database in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the concrete SQLite implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch for change notifications; both maps are empty because no
  // full-text shadow tables or views exist.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must name every observed table; a table left out here would not notify observers
    // when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EAudio","VideoDownload","EBook","EBookmark","EBookRecentPageOpen","PlaylistDownload");
  }

  // Deletes all rows from the six entity tables in one transaction, then reclaims file space. The
  // schema and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtained before the try, so a failure to open the database propagates without entering the
    // cleanup in finally.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Grouping the deletes means either all six tables are emptied or, if one fails, none are,
      // since the transaction is not marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EAudio`");
      _db.execSQL("DELETE FROM `VideoDownload`");
      _db.execSQL("DELETE FROM `EBook`");
      _db.execSQL("DELETE FROM `EBookmark`");
      _db.execSQL("DELETE FROM `EBookRecentPageOpen`");
      _db.execSQL("DELETE FROM `PlaylistDownload`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful, ending the transaction
      // rolls back any deletes already done.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The first read avoids locking once the DAO exists; the second
  // check inside the lock stops two racing threads from each building one. For example, if both
  // see null, one creates the DAO, and the other finds it set and returns the same object.
  @Override
  public EAudioDAO eAudioDAO() {
    if (_eAudioDAO != null) {
      return _eAudioDAO;
    } else {
      // Locks on the database itself, so all five getters contend on one monitor during first
      // creation.
      synchronized(this) {
        if(_eAudioDAO == null) {
          _eAudioDAO = new EAudioDAO_Impl(this);
        }
        return _eAudioDAO;
      }
    }
  }

  // Same lazy single-instance pattern as eAudioDAO, for the VideoDownload DAO.
  @Override
  public VideoDownloadDAO videoDownloadDAO() {
    if (_videoDownloadDAO != null) {
      return _videoDownloadDAO;
    } else {
      synchronized(this) {
        if(_videoDownloadDAO == null) {
          _videoDownloadDAO = new VideoDownloadDAO_Impl(this);
        }
        return _videoDownloadDAO;
      }
    }
  }

  // Same lazy single-instance pattern, giving one EBookDAO_Impl per database.
  @Override
  public EBookDAO eBookDAO() {
    if (_eBookDAO != null) {
      return _eBookDAO;
    } else {
      synchronized(this) {
        if(_eBookDAO == null) {
          _eBookDAO = new EBookDAO_Impl(this);
        }
        return _eBookDAO;
      }
    }
  }

  // Same lazy single-instance pattern, giving one EBookmarkDAO_Impl per database.
  @Override
  public EBookmarkDAO eBookmarkDAO() {
    if (_eBookmarkDAO != null) {
      return _eBookmarkDAO;
    } else {
      synchronized(this) {
        if(_eBookmarkDAO == null) {
          _eBookmarkDAO = new EBookmarkDAO_Impl(this);
        }
        return _eBookmarkDAO;
      }
    }
  }

  // Same lazy single-instance pattern, giving one EBookRecentPageOpenDAO_Impl per database.
  @Override
  public EBookRecentPageOpenDAO eBookRecentPageOpenDAO() {
    if (_eBookRecentPageOpenDAO != null) {
      return _eBookRecentPageOpenDAO;
    } else {
      synchronized(this) {
        if(_eBookRecentPageOpenDAO == null) {
          _eBookRecentPageOpenDAO = new EBookRecentPageOpenDAO_Impl(this);
        }
        return _eBookRecentPageOpenDAO;
      }
    }
  }
}
