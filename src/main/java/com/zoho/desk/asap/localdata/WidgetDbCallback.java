package com.zoho.desk.asap.localdata;

import androidx.room.RoomOpenDelegate;

import com.belrozo.videobox.SchemaMessages;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import roomutil.DBUtil;
import roomutil.TableInfo;

import sqlite.SqlDatabase;
import sqlite.SqlUtil;

import util.MapSetUtil;

/**
 * Creates, drops and validates the ASAPWidgets schema when Room opens the database.
 */
public final class WidgetDbCallback extends RoomOpenDelegate {
   public final ZDPHomeDatabase_Impl database;

   public WidgetDbCallback(ZDPHomeDatabase_Impl database) {
      // Schema version 1. The first hash must equal the one written to room_master_table in
      // createAllTables.
      super(1, "2400cff6d7878f1969f5ed42ef187410", "751e882bb3bf19a0b03b40756e97bf2d");
      this.database = database;
   }

   @Override
   public final void createAllTables(SqlDatabase _db) {
      String _sql = "CREATE TABLE IF NOT EXISTS `ASAPWidgets` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` TEXT, `type` TEXT, `showName` INTEGER, `content` TEXT, `name` TEXT, `order` INTEGER)";
      SqlUtil.execute(_sql, _db);
      // The unique index makes INSERT OR REPLACE overwrite a row with the same widgetId instead of
      // adding a duplicate. Rows whose widgetId is NULL do not collide.
      _sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_ASAPWidgets_widgetId` ON `ASAPWidgets` (`widgetId`)";
      SqlUtil.execute(_sql, _db);
      _sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
      SqlUtil.execute(_sql, _db);
      // Row 42 stores the identity hash Room checks on open; keep it equal to the hash passed to
      // the constructor.
      _sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2400cff6d7878f1969f5ed42ef187410')";
      SqlUtil.execute(_sql, _db);
   }

   @Override
   public final void dropAllTables(SqlDatabase _db) {
      // Only ASAPWidgets is dropped here; room_master_table is left in place.
      String _sql = "DROP TABLE IF EXISTS `ASAPWidgets`";
      SqlUtil.execute(_sql, _db);
   }

   @Override
   public final void onCreate(SqlDatabase _db) {
   }

   @Override
   public final void onOpen(SqlDatabase _db) {
      // Starts change tracking on this connection so observers of ASAPWidgets are told of writes.
      this.database.internalInitInvalidationTracker(_db);
   }

   @Override
   public final void onPreMigrate(SqlDatabase _db) {
      // FTS sync triggers are removed before any migration step runs.
      DBUtil.dropFtsSyncTriggers(_db);
   }

   @Override
   public final void onPostMigrate(SqlDatabase _db) {
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SqlDatabase _db) {
      // The expected schema below must match what is read from the file exactly, or validation
      // fails. _id is the only NOT NULL column, and no column has a default.
      HashMap _columnsAsapWidgets = new HashMap(7);
      _columnsAsapWidgets.put("_id", new TableInfo.Column(1, 1, true, "_id", "INTEGER", null));
      _columnsAsapWidgets.put("widgetId", new TableInfo.Column(0, 1, false, "widgetId", "TEXT", null));
      _columnsAsapWidgets.put("type", new TableInfo.Column(0, 1, false, "type", "TEXT", null));
      _columnsAsapWidgets.put("showName", new TableInfo.Column(0, 1, false, "showName", "INTEGER", null));
      _columnsAsapWidgets.put("content", new TableInfo.Column(0, 1, false, "content", "TEXT", null));
      _columnsAsapWidgets.put("name", new TableInfo.Column(0, 1, false, "name", "TEXT", null));
      // Adds the last column and returns the empty foreign key set.
      HashSet _foreignKeysAsapWidgets = MapSetUtil.putAndNewSet(_columnsAsapWidgets, "order", new TableInfo.Column(0, 1, false, "order", "INTEGER", null), 0);
      HashSet _indicesAsapWidgets = new HashSet(1);
      _indicesAsapWidgets.add(new TableInfo.Index("index_ASAPWidgets_widgetId", true, Arrays.asList("widgetId"), Arrays.asList("ASC")));
      TableInfo _infoAsapWidgets = new TableInfo("ASAPWidgets", _columnsAsapWidgets, _foreignKeysAsapWidgets, _indicesAsapWidgets);
      TableInfo _existingAsapWidgets = TableInfo.Companion.read("ASAPWidgets", _db);
      // Any difference in columns, the widgetId index or foreign keys fails the open. The message
      // lists the expected schema, then the found one.
      if (!_infoAsapWidgets.equals(_existingAsapWidgets)) {
         String expectedLabel = "ASAPWidgets(com.zoho.desk.asap.entities.ZDPWidgetEntity).\n Expected:\n";
         String message = SchemaMessages.mismatchMessage(expectedLabel, _infoAsapWidgets, "\n Found:\n", _existingAsapWidgets);
         return new RoomOpenDelegate.ValidationResult(false, message);
      } else {
         return new RoomOpenDelegate.ValidationResult(true, null);
      }
   }
}
