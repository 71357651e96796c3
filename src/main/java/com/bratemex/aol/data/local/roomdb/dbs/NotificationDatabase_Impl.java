package com.bratemex.aol.data.local.roomdb.dbs;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.data.local.roomdb.daos.NotificationDao;
import com.bratemex.aol.data.local.roomdb.daos.NotificationDao_Impl;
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
 * Room database over the single notifications table, with one lazily created DAO.
 */
public final class NotificationDatabase_Impl extends NotificationDatabase {
   private volatile NotificationDao _notificationDao;

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Schema version 7. The first hash must equal the one inserted into room_master_table below,
      // or an existing file will not be accepted as this schema.
      return new RoomOpenDelegate(7, "37463eb3cbb166745f256dd168650fea", "813088fd0a98adbc673ada8d026a9225") {
         @Override
         public void createAllTables(SqlDatabase _db) {
            // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so ids only grow.
            // Columns must stay in step with onValidateSchema.
            SqlRunner.execute(
               "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `imageUrl` TEXT, `timestamp` INTEGER NOT NULL, `link` TEXT, `pushType` TEXT)",
               _db
            );
            SqlRunner.execute(
               "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db
            );
            // The fixed id keeps a single hash row, and OR REPLACE overwrites it on re-create.
            SqlRunner.execute(
               "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37463eb3cbb166745f256dd168650fea')", _db
            );
         }

         @Override
         public void dropAllTables(SqlDatabase _db) {
            SqlRunner.execute("DROP TABLE IF EXISTS `notifications`", _db);
         }

         @Override
         public void onCreate(SqlDatabase _db) {
         }

         @Override
         public void onOpen(SqlDatabase _db) {
            // Invalidation tracking is set up on every open so notifications observers get change
            // notices.
            NotificationDatabase_Impl.this.internalInitInvalidationTracker(_db);
         }

         @Override
         public void onPostMigrate(SqlDatabase _db) {
         }

         @Override
         public void onPreMigrate(SqlDatabase _db) {
            DBUtil.prepareForMigration(_db);
         }

         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(SqlDatabase _db) {
            // The expected schema has 7 columns. Going by the CREATE statement, the boolean
            // follows NOT NULL and id is the only column with 1 as its first number.
            HashMap<String, TableSchema.Column> _columnsNotifications = new HashMap<String, TableSchema.Column>(7);
            _columnsNotifications.put("id", new TableSchema.Column(1, 1, true, "id", "INTEGER", null));
            _columnsNotifications.put("title", new TableSchema.Column(0, 1, true, "title", "TEXT", null));
            _columnsNotifications.put("message", new TableSchema.Column(0, 1, true, "message", "TEXT", null));
            _columnsNotifications.put("imageUrl", new TableSchema.Column(0, 1, false, "imageUrl", "TEXT", null));
            _columnsNotifications.put("timestamp", new TableSchema.Column(0, 1, true, "timestamp", "INTEGER", null));
            _columnsNotifications.put("link", new TableSchema.Column(0, 1, false, "link", "TEXT", null));
            // The last column, pushType, goes in through this call, and its result is the
            // foreign-key set. The table has none.
            HashSet _foreignKeysNotifications = MapHelpers.putAndCreateSet(
               _columnsNotifications, "pushType", new TableSchema.Column(0, 1, false, "pushType", "TEXT", null), 0
            );
            HashSet _indicesNotifications = new HashSet<>(0);
            TableSchema _infoNotifications = new TableSchema("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
            TableSchema _existingNotifications = TableSchema.Reader.read("notifications", _db);
            // Any mismatch with the on-disk table fails validation and reports both schemas.
            return !_infoNotifications.equals(_existingNotifications)
               ? new RoomOpenDelegate.ValidationResult(
                  false,
                  n6_2.b(
                     "notifications(com.bratemex.aol.data.local.roomdb.entities.NotificationEntity).\n Expected:\n",
                     _infoNotifications,
                     "\n Found:\n",
                     _existingNotifications
                  )
               )
               : new RoomOpenDelegate.ValidationResult(true, null);
         }
      };
   }

   @Override
   public void clearAllTables() {
      // false because the table has no foreign keys.
      performClear(false, "notifications");
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Only notifications is tracked. There are no shadow tables or views.
      HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "notifications");
   }

   @Override
   public List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
      return new ArrayList<SchemaMigration>();
   }

   @Override
   public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<Object>>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public NotificationDao notificationDao() {
      // The fast path skips the lock once the volatile field is set. The recheck inside the lock
      // keeps a single DAO instance.
      if (this._notificationDao != null) {
         return this._notificationDao;
      }
      NotificationDao dao;
      synchronized (this) {
         if (this._notificationDao == null) {
            this._notificationDao = new NotificationDao_Impl(this);
         }

         dao = this._notificationDao;
      }
      return dao;
   }
}
