/*
 * Room database implementation for one notifications table whose id is assigned by SQLite. Its
 * open delegate follows the same create, drop, open and validate steps as the downloaded-video
 * database, here for schema version 7 and seven columns. notificationDao lazily builds a single
 * NotificationDao_Impl under a lock. Changes to the entity must be mirrored in createAllTables, in
 * the expected columns of onValidateSchema and in the hash written to room_master_table.
 */
package com.bratemex.aol.data.local.roomdb.dbs;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.data.local.roomdb.daos.NotificationDao;
import com.bratemex.aol.data.local.roomdb.daos.NotificationDao_Impl;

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

public final class NotificationDatabase_Impl extends NotificationDatabase {
   private volatile NotificationDao _notificationDao;

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Version 7; the first hash is the string createAllTables writes into room_master_table, and
      // Room compares the two when opening.
      return new RoomOpenDelegate(7, "37463eb3cbb166745f256dd168650fea", "8182581a1969a9626132d2f8f309104b") {
         @Override
         public void createAllTables(SQLiteConnection _db) {
            // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that never reuse a
            // value from a deleted row; imageUrl, link and pushType may be null.
            SQLite.execSQL(
               _db,
               "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `imageUrl` TEXT, `timestamp` INTEGER NOT NULL, `link` TEXT, `pushType` TEXT)"
            );
            SQLite.execSQL(
               _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
            );
            // Replaces the single master row at id 42 rather than appending another.
            SQLite.execSQL(
               _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37463eb3cbb166745f256dd168650fea')"
            );
         }

         @Override
         public void dropAllTables(SQLiteConnection _db) {
            // Leaves room_master_table in place.
            SQLite.execSQL(_db, "DROP TABLE IF EXISTS `notifications`");
         }

         @Override
         public void onCreate(SQLiteConnection _db) {
         }

         @Override
         public void onOpen(SQLiteConnection _db) {
            // Hooks the invalidation tracker to this connection so that writes to notifications
            // are reported.
            NotificationDatabase_Impl.this.internalInitInvalidationTracker(_db);
         }

         @Override
         public void onPostMigrate(SQLiteConnection _db) {
         }

         @Override
         public void onPreMigrate(SQLiteConnection _db) {
            // Removes Room's FTS sync triggers ahead of migration.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
            // The expected schema has 7 columns. Going by the CREATE statement, the boolean
            // follows NOT NULL and id is the only column at primary-key position 1.
            HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(7);
            // The AUTOINCREMENT column is described like any INTEGER key: type INTEGER, not null,
            // position 1.
            _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
            _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
            _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            _columnsNotifications.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
            // The table has no foreign keys.
            _columnsNotifications.put("pushType", new TableInfo.Column("pushType", "TEXT", false, 0, null, 1));
            HashSet _foreignKeysNotifications = new HashSet<>(0);
            HashSet _indicesNotifications = new HashSet<>(0);
            TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
            // Live description of the notifications table as found on disk.
            TableInfo _existingNotifications = TableInfo.Companion.read(_db, "notifications");
            // On mismatch the message names the entity class and prints expected versus found. For
            // example, a pushType column missing from an older file shows up only in the expected
            // list.
            return !_infoNotifications.equals(_existingNotifications)
               ? new RoomOpenDelegate.ValidationResult(
                  false,
                  "notifications(com.bratemex.aol.data.local.roomdb.entities.NotificationEntity).\n Expected:\n"
                     + _infoNotifications + "\n Found:\n" + _existingNotifications
               )
               : new RoomOpenDelegate.ValidationResult(true, null);
         }
      };
   }

   @Override
   public void clearAllTables() {
      // Empties notifications without touching room_master_table; false reflects the absence of
      // foreign keys.
      performClear(false, "notifications");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
      // Only notifications is tracked, with no shadow tables or views.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "notifications");
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<Migration>();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<? extends AutoMigrationSpec>>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Lists the converter classes NotificationDao_Impl reports it needs.
      _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public NotificationDao notificationDao() {
      // Lock-free return after the first build; volatile makes the finished instance visible to
      // other threads.
      if (this._notificationDao != null) {
         return this._notificationDao;
      }
      NotificationDao dao;
      synchronized (this) {
         // A second check under the lock keeps racing callers from building two DAOs.
         if (this._notificationDao == null) {
            this._notificationDao = new NotificationDao_Impl(this);
         }

         dao = this._notificationDao;
      }
      return dao;
   }
}
