package com.bratemex.aol.data.local.roomdb.dbs;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao;
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao_Impl;
import com.belrozo.videobox.n6_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dbutil.DBUtil;
import dbutil.TableSchema;

import helpers.MapHelpers;

import migration.SchemaMigration;

import sqlite.SqlDatabase;
import sqlite.SqlRunner;

/**
 * Room database over the single DOWNLOADED_VIDEO table, with one lazily created DAO.
 */
public final class DownloadedVideoDatabase_Impl extends DownloadedVideoDatabase {
   private volatile DownloadedVideosDao _downloadedVideosDao;

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Schema version 15. The first hash must equal the one inserted into room_master_table
      // below, or an existing file will not be accepted as this schema.
      return new RoomOpenDelegate(15, "b2410405830bd50e0e588256813e5c8a", "ce3d06771b369f56f9e8a4985005aa93") {
         @Override
         public void createAllTables(SqlDatabase _db) {
            // The columns here must stay in step with onValidateSchema. URL is the primary key, so
            // each URL has at most one row.
            SqlRunner.execute(
               "CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO` (`CONTENT_ID` TEXT NOT NULL, `SEASON_TITLE` TEXT NOT NULL, `SEASON_ID` TEXT, `URL` TEXT NOT NULL, `PROGRESS` INTEGER NOT NULL, `MEDIA_TITLE` TEXT NOT NULL, `MEDIA_DESC` TEXT NOT NULL, `SEASON_DESCRIPTION` TEXT NOT NULL, `DOWNLOAD_STATUS` INTEGER, `IS_DOWNLOADED` INTEGER, `TIME_STAMP` INTEGER, `MEDIA_THUMB` TEXT, `SEASON_BANNER` TEXT, `LIKE_COUNT` TEXT NOT NULL, `MEDIA_DURATION` TEXT NOT NULL, `MEDIA_PATH` TEXT NOT NULL, `is_group` TEXT NOT NULL, `isCheck` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, `token` TEXT NOT NULL, `lang` TEXT NOT NULL, `langId` TEXT NOT NULL, `srt` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `download_expiry` TEXT NOT NULL, `drm` TEXT NOT NULL, `userId` INTEGER, `accessType` TEXT, `kid` TEXT, `keySetId` TEXT, PRIMARY KEY(`URL`))",
               _db
            );
            SqlRunner.execute(
               "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db
            );
            // The fixed id keeps a single hash row, and OR REPLACE overwrites it when the tables
            // are created again.
            SqlRunner.execute(
               "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2410405830bd50e0e588256813e5c8a')", _db
            );
         }

         @Override
         public void dropAllTables(SqlDatabase _db) {
            // Only the data table is dropped. room_master_table is rewritten by createAllTables.
            SqlRunner.execute("DROP TABLE IF EXISTS `DOWNLOADED_VIDEO`", _db);
         }

         @Override
         public void onCreate(SqlDatabase _db) {
         }

         @Override
         public void onOpen(SqlDatabase _db) {
            // Invalidation tracking is set up on every open so observers of DOWNLOADED_VIDEO get
            // change notices.
            DownloadedVideoDatabase_Impl.this.internalInitInvalidationTracker(_db);
         }

         @Override
         public void onPostMigrate(SqlDatabase _db) {
         }

         @Override
         public void onPreMigrate(SqlDatabase _db) {
            // Called before any migration runs. onPostMigrate does nothing afterwards.
            DBUtil.prepareForMigration(_db);
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SqlDatabase _db) {
            // The expected schema has 30 columns, matching the CREATE statement. Going by that
            // statement, the boolean follows NOT NULL and the first number is 1 only for the key
            // column URL.
            HashMap<String, TableSchema.Column> _columnsDOWNLOADED_VIDEO = new HashMap<String, TableSchema.Column>(30);
            _columnsDOWNLOADED_VIDEO.put("CONTENT_ID", new TableSchema.Column(0, 1, true, "CONTENT_ID", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("SEASON_TITLE", new TableSchema.Column(0, 1, true, "SEASON_TITLE", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("SEASON_ID", new TableSchema.Column(0, 1, false, "SEASON_ID", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("URL", new TableSchema.Column(1, 1, true, "URL", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("PROGRESS", new TableSchema.Column(0, 1, true, "PROGRESS", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_TITLE", new TableSchema.Column(0, 1, true, "MEDIA_TITLE", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_DESC", new TableSchema.Column(0, 1, true, "MEDIA_DESC", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("SEASON_DESCRIPTION", new TableSchema.Column(0, 1, true, "SEASON_DESCRIPTION", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("DOWNLOAD_STATUS", new TableSchema.Column(0, 1, false, "DOWNLOAD_STATUS", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("IS_DOWNLOADED", new TableSchema.Column(0, 1, false, "IS_DOWNLOADED", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("TIME_STAMP", new TableSchema.Column(0, 1, false, "TIME_STAMP", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_THUMB", new TableSchema.Column(0, 1, false, "MEDIA_THUMB", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("SEASON_BANNER", new TableSchema.Column(0, 1, false, "SEASON_BANNER", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("LIKE_COUNT", new TableSchema.Column(0, 1, true, "LIKE_COUNT", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_DURATION", new TableSchema.Column(0, 1, true, "MEDIA_DURATION", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("MEDIA_PATH", new TableSchema.Column(0, 1, true, "MEDIA_PATH", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("is_group", new TableSchema.Column(0, 1, true, "is_group", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("isCheck", new TableSchema.Column(0, 1, true, "isCheck", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("TYPE", new TableSchema.Column(0, 1, true, "TYPE", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("token", new TableSchema.Column(0, 1, true, "token", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("lang", new TableSchema.Column(0, 1, true, "lang", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("langId", new TableSchema.Column(0, 1, true, "langId", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("srt", new TableSchema.Column(0, 1, true, "srt", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("layoutType", new TableSchema.Column(0, 1, true, "layoutType", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("download_expiry", new TableSchema.Column(0, 1, true, "download_expiry", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("drm", new TableSchema.Column(0, 1, true, "drm", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("userId", new TableSchema.Column(0, 1, false, "userId", "INTEGER", null));
            _columnsDOWNLOADED_VIDEO.put("accessType", new TableSchema.Column(0, 1, false, "accessType", "TEXT", null));
            _columnsDOWNLOADED_VIDEO.put("kid", new TableSchema.Column(0, 1, false, "kid", "TEXT", null));
            // The last column, keySetId, is added through this call, and its result serves as the
            // foreign-key set. The table declares no foreign keys.
            HashSet _foreignKeysDOWNLOADED_VIDEO = MapHelpers.putAndCreateSet(
               _columnsDOWNLOADED_VIDEO, "keySetId", new TableSchema.Column(0, 1, false, "keySetId", "TEXT", null), 0
            );
            // No indices are declared, so the expected index set is empty.
            HashSet _indicesDOWNLOADED_VIDEO = new HashSet<>(0);
            TableSchema _infoDOWNLOADED_VIDEO = new TableSchema(
               "DOWNLOADED_VIDEO", _columnsDOWNLOADED_VIDEO, _foreignKeysDOWNLOADED_VIDEO, _indicesDOWNLOADED_VIDEO
            );
            TableSchema _existingDOWNLOADED_VIDEO = TableSchema.Reader.read("DOWNLOADED_VIDEO", _db);
            // Any difference between the expected and on-disk schema fails validation, with a
            // message showing both. A match carries no message.
            return !_infoDOWNLOADED_VIDEO.equals(_existingDOWNLOADED_VIDEO)
               ? new RoomOpenDelegate.ValidationResult(
                  false,
                  n6_2.b(
                     "DOWNLOADED_VIDEO(com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo).\n Expected:\n",
                     _infoDOWNLOADED_VIDEO,
                     "\n Found:\n",
                     _existingDOWNLOADED_VIDEO
                  )
               )
               : new RoomOpenDelegate.ValidationResult(true, null);
         }
      };
   }

   @Override
   public void clearAllTables() {
      // false because this table has no foreign keys.
      performClear(false, "DOWNLOADED_VIDEO");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // There are no shadow tables or views, so only DOWNLOADED_VIDEO is tracked.
      HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "DOWNLOADED_VIDEO");
   }

   @Override
   public DownloadedVideosDao downloadedVideosDao() {
      // The volatile field lets this path skip the lock once the DAO exists. The second check
      // inside the lock stops two threads from each building a DAO.
      if (this._downloadedVideosDao != null) {
         return this._downloadedVideosDao;
      }
      DownloadedVideosDao dao;
      synchronized (this) {
         if (this._downloadedVideosDao == null) {
            this._downloadedVideosDao = new DownloadedVideosDao_Impl(this);
         }

         dao = this._downloadedVideosDao;
      }
      return dao;
   }

   @Override
   public List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
      // No auto-migrations are declared, so this list is always empty.
      return new ArrayList<SchemaMigration>();
   }

   @Override
   public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<Object>>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Converters are keyed by the DAO interface, the type that downloadedVideosDao returns.
      _typeConvertersMap.put(DownloadedVideosDao.class, DownloadedVideosDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
}
