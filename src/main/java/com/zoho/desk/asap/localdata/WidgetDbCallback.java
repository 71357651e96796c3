/*
 * Tells Room how to build, drop and check version 1 of the widget schema. createAllTables makes
 * the ASAPWidgets table with a unique index on widgetId and stamps room_master_table with the
 * identity hash also passed to the super constructor. onOpen hands the connection to the
 * database's invalidation tracker, and onValidateSchema compares the live table with the expected
 * layout so a mismatch is reported instead of read.
 */
package com.zoho.desk.asap.localdata;

import androidx.room.RoomOpenDelegate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class WidgetDbCallback extends RoomOpenDelegate {
   public final ZDPHomeDatabase_Impl database;

   public WidgetDbCallback(ZDPHomeDatabase_Impl database) {
      // The first argument is the schema version; the two strings are the identity hash and legacy
      // hash Room compares with the stored value on open, so they must change whenever the table
      // SQL changes.
      super(1, "2400cff6d7878f1969f5ed42ef187410", "75aee356e12171bb20ae1e72c5094583");
      this.database = database;
   }

   @Override
   public final void createAllTables(SQLiteConnection _db) {
      String _sql = "CREATE TABLE IF NOT EXISTS `ASAPWidgets` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` TEXT, `type` TEXT, `showName` INTEGER, `content` TEXT, `name` TEXT, `order` INTEGER)";
      SQLite.execSQL(_db, _sql);
      // The unique index stops two rows from sharing a widgetId, so an INSERT OR REPLACE with an
      // existing widgetId replaces that row; several NULL widgetIds are still allowed, since
      // SQLite treats NULLs as distinct.
      _sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_ASAPWidgets_widgetId` ON `ASAPWidgets` (`widgetId`)";
      SQLite.execSQL(_db, _sql);
      _sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
      SQLite.execSQL(_db, _sql);
      // The hash sits in the row with id 42; OR REPLACE keeps that a single row even if
      // createAllTables runs again.
      _sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2400cff6d7878f1969f5ed42ef187410')";
      SQLite.execSQL(_db, _sql);
   }

   @Override
   public final void dropAllTables(SQLiteConnection _db) {
      // Only ASAPWidgets is dropped; room_master_table is left in place.
      String _sql = "DROP TABLE IF EXISTS `ASAPWidgets`";
      SQLite.execSQL(_db, _sql);
   }

   @Override
   public final void onCreate(SQLiteConnection _db) {
   }

   @Override
   public final void onOpen(SQLiteConnection _db) {
      this.database.initInvalidationTracker(_db);
   }

   @Override
   public final void onPreMigrate(SQLiteConnection _db) {
      DBUtil.dropFtsSyncTriggers(_db);
   }

   @Override
   public final void onPostMigrate(SQLiteConnection _db) {
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
      HashMap _columnsAsapWidgets = new HashMap(7);
      // Each Column takes name, type, notNull, primary-key position, default value and
      // created-from; only _id is NOT NULL, and it is the first and only primary-key column.
      _columnsAsapWidgets.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
      _columnsAsapWidgets.put("widgetId", new TableInfo.Column("widgetId", "TEXT", false, 0, null, 1));
      _columnsAsapWidgets.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
      _columnsAsapWidgets.put("showName", new TableInfo.Column("showName", "INTEGER", false, 0, null, 1));
      _columnsAsapWidgets.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
      _columnsAsapWidgets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
      _columnsAsapWidgets.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
      HashSet _foreignKeysAsapWidgets = new HashSet(0);
      HashSet _indicesAsapWidgets = new HashSet(1);
      _indicesAsapWidgets.add(new TableInfo.Index("index_ASAPWidgets_widgetId", true, Arrays.asList("widgetId"), Arrays.asList("ASC")));
      TableInfo _infoAsapWidgets = new TableInfo("ASAPWidgets", _columnsAsapWidgets, _foreignKeysAsapWidgets, _indicesAsapWidgets);
      // Reads the table as it exists on disk; equals compares columns, foreign keys and indices,
      // so a missing unique index or a changed column type fails validation.
      TableInfo _existingAsapWidgets = TableInfo.Companion.read(_db, "ASAPWidgets");
      if (!_infoAsapWidgets.equals(_existingAsapWidgets)) {
         String expectedLabel = "ASAPWidgets(com.zoho.desk.asap.entities.ZDPWidgetEntity).\n Expected:\n";
         String message = expectedLabel + _infoAsapWidgets + "\n Found:\n" + _existingAsapWidgets;
         // The message holds both the expected and the found layout, for the error Room raises on
         // an invalid schema.
         return new RoomOpenDelegate.ValidationResult(false, message);
      } else {
         return new RoomOpenDelegate.ValidationResult(true, null);
      }
   }
}
