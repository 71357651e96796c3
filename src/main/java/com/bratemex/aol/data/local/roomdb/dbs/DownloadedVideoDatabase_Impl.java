/*
 * Room database implementation for a single DOWNLOADED_VIDEO table keyed by URL. The open delegate
 * from createOpenDelegate creates or drops that table and writes the identity hash into
 * room_master_table. It starts the invalidation tracker on open and, in onValidateSchema, compares
 * the live table against a hard-coded description of its 30 columns. downloadedVideosDao hands out
 * one lazily built DAO shared across threads, and getRequiredTypeConverters tells Room which
 * converters that DAO needs.
 */
package com.bratemex.aol.data.local.roomdb.dbs;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao;
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class DownloadedVideoDatabase_Impl extends DownloadedVideoDatabase {
   private volatile DownloadedVideosDao _downloadedVideosDao;

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Schema version 15; the first hash is the same string that createAllTables stores in
      // room_master_table, so a schema change means changing both together.
      return new RoomOpenDelegate(15, "b2410405830bd50e0e588256813e5c8a", "ce4da339634e2e43d0b65c3523921ca3") {
         @Override
         public void createAllTables(SQLiteConnection _db) {
            // IF NOT EXISTS makes a repeat call harmless, and URL is the primary key, so two rows
            // with the same URL cannot coexist. Nullable columns such as SEASON_ID or userId are
            // the ones declared without NOT NULL.
            SQLite.execSQL(
               _db,
               "CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO` (`CONTENT_ID` TEXT NOT NULL, `SEASON_TITLE` TEXT NOT NULL, `SEASON_ID` TEXT, `URL` TEXT NOT NULL, `PROGRESS` INTEGER NOT NULL, `MEDIA_TITLE` TEXT NOT NULL, `MEDIA_DESC` TEXT NOT NULL, `SEASON_DESCRIPTION` TEXT NOT NULL, `DOWNLOAD_STATUS` INTEGER, `IS_DOWNLOADED` INTEGER, `TIME_STAMP` INTEGER, `MEDIA_THUMB` TEXT, `SEASON_BANNER` TEXT, `LIKE_COUNT` TEXT NOT NULL, `MEDIA_DURATION` TEXT NOT NULL, `MEDIA_PATH` TEXT NOT NULL, `is_group` TEXT NOT NULL, `isCheck` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `token` TEXT NOT NULL, `lang` TEXT NOT NULL, `langId` TEXT NOT NULL, `srt` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `download_expiry` TEXT NOT NULL, `drm` TEXT NOT NULL, `userId` INTEGER, `accessType` TEXT, `kid` TEXT, `keySetId` TEXT, PRIMARY KEY(`URL`))"
            );
            SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 keeps exactly one master row, overwriting any
            // earlier hash instead of adding a second.
            SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2410405830bd50e0e588256813e5c8a')");
         }

         @Override
         public void dropAllTables(SQLiteConnection _db) {
            // Only the entity table is dropped; room_master_table stays.
            SQLite.execSQL(_db, "DROP TABLE IF EXISTS `DOWNLOADED_VIDEO`");
         }

         @Override
         public void onCreate(SQLiteConnection _db) {
         }

         @Override
         public void onOpen(SQLiteConnection _db) {
            // Starts change tracking on each opened connection so that observers of
            // DOWNLOADED_VIDEO can be told when its rows change.
            DownloadedVideoDatabase_Impl.this.internalInitInvalidationTracker(_db);
         }

         @Override
         public void onPostMigrate(SQLiteConnection _db) {
         }

         @Override
         public void onPreMigrate(SQLiteConnection _db) {
            // Clears Room's FTS sync triggers before any migration step runs.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
            // Capacity 30 equals the number of columns put below. In each Column the boolean is
            // the NOT NULL flag and the following int is the primary-key position. So CONTENT_ID
            // gives (true, 0), and SEASON_ID, declared without NOT NULL, gives (false, 0).
            HashMap<String, TableInfo.Column> _columnsDOWNLOADED_VIDEO = new HashMap<String, TableInfo.Column>(30);
            _columnsDOWNLOADED_VIDEO.put("CONTENT_ID", new TableInfo.Column("CONTENT_ID", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("SEASON_TITLE", new TableInfo.Column("SEASON_TITLE", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("SEASON_ID", new TableInfo.Column("SEASON_ID", "TEXT", false, 0, null, 1));
            // URL is the only column with primary-key position 1, matching PRIMARY KEY(`URL`) in
            // createAllTables.
            _columnsDOWNLOADED_VIDEO.put("URL", new TableInfo.Column("URL", "TEXT", true, 1, null, 1));
            _columnsDOWNLOADED_VIDEO.put("PROGRESS", new TableInfo.Column("PROGRESS", "INTEGER", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_TITLE", new TableInfo.Column("MEDIA_TITLE", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_DESC", new TableInfo.Column("MEDIA_DESC", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("SEASON_DESCRIPTION", new TableInfo.Column("SEASON_DESCRIPTION", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("DOWNLOAD_STATUS", new TableInfo.Column("DOWNLOAD_STATUS", "INTEGER", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("IS_DOWNLOADED", new TableInfo.Column("IS_DOWNLOADED", "INTEGER", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("TIME_STAMP", new TableInfo.Column("TIME_STAMP", "INTEGER", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_THUMB", new TableInfo.Column("MEDIA_THUMB", "TEXT", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("SEASON_BANNER", new TableInfo.Column("SEASON_BANNER", "TEXT", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("LIKE_COUNT", new TableInfo.Column("LIKE_COUNT", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_DURATION", new TableInfo.Column("MEDIA_DURATION", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_PATH", new TableInfo.Column("MEDIA_PATH", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("is_group", new TableInfo.Column("is_group", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("langId", new TableInfo.Column("langId", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("srt", new TableInfo.Column("srt", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("layoutType", new TableInfo.Column("layoutType", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("download_expiry", new TableInfo.Column("download_expiry", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("drm", new TableInfo.Column("drm", "TEXT", true, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("accessType", new TableInfo.Column("accessType", "TEXT", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("kid", new TableInfo.Column("kid", "TEXT", false, 0, null, 1));
            _columnsDOWNLOADED_VIDEO.put("keySetId", new TableInfo.Column("keySetId", "TEXT", false, 0, null, 1));
            // The table declares no foreign keys.
            HashSet _foreignKeysDOWNLOADED_VIDEO = new HashSet<>(0);
            HashSet _indicesDOWNLOADED_VIDEO = new HashSet<>(0);
            TableInfo _infoDOWNLOADED_VIDEO = new TableInfo(
               "DOWNLOADED_VIDEO", _columnsDOWNLOADED_VIDEO, _foreignKeysDOWNLOADED_VIDEO, _indicesDOWNLOADED_VIDEO
            );
            // Reads the columns, keys and indices actually present in the database file for
            // DOWNLOADED_VIDEO.
            TableInfo _existingDOWNLOADED_VIDEO = TableInfo.Companion.read(_db, "DOWNLOADED_VIDEO");
            // Any difference, such as a column whose type or nullability changed, yields an
            // invalid result whose message prints the expected and found descriptions side by
            // side. An exact match yields a valid result with no message.
            return !_infoDOWNLOADED_VIDEO.equals(_existingDOWNLOADED_VIDEO)
               ? new RoomOpenDelegate.ValidationResult(
                  false,
                  "DOWNLOADED_VIDEO(com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo).\n Expected:\n"
                     + _infoDOWNLOADED_VIDEO + "\n Found:\n" + _existingDOWNLOADED_VIDEO
               )
               : new RoomOpenDelegate.ValidationResult(true, null);
         }
      };
   }

   @Override
   public void clearAllTables() {
      // Deletes every row of DOWNLOADED_VIDEO; false says no foreign keys are involved, consistent
      // with the empty foreign-key set used in validation.
      performClear(false, "DOWNLOADED_VIDEO");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
      // With no shadow tables or views, DOWNLOADED_VIDEO is the only table whose writes are
      // tracked.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "DOWNLOADED_VIDEO");
   }

   @Override
   public DownloadedVideosDao downloadedVideosDao() {
      // Fast path without locking once the DAO exists; volatile makes the fully built instance
      // visible to other threads.
      if (this._downloadedVideosDao != null) {
         return this._downloadedVideosDao;
      }
      DownloadedVideosDao dao;
      synchronized (this) {
         // Rechecked under the lock so that two threads arriving together build only one DAO.
         if (this._downloadedVideosDao == null) {
            this._downloadedVideosDao = new DownloadedVideosDao_Impl(this);
         }

         // Read into a local inside the lock so the returned value is the one this block saw or
         // set.
         dao = this._downloadedVideosDao;
      }
      return dao;
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so an empty list is returned on each call.
      return new ArrayList<Migration>();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<? extends AutoMigrationSpec>>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Keyed by DAO class; the list comes from DownloadedVideosDao_Impl and names the converter
      // classes that DAO expects Room to provide.
      _typeConvertersMap.put(DownloadedVideosDao.class, DownloadedVideosDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
}
