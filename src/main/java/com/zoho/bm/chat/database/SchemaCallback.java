/*
 * Room's open delegate for ZDGCDatabase_Impl. It creates or drops the sessions and KeyValue
 * tables, starts invalidation tracking on open, and removes FTS sync triggers before migrations.
 * It also validates both tables against the layouts the entities expect, checking sessions first
 * and stopping at the first mismatch with an expected-versus-found message.
 */
package com.zoho.bm.chat.database;

import androidx.room.RoomOpenDelegate;


import java.util.HashMap;
import java.util.HashSet;


public final class SchemaCallback extends RoomOpenDelegate {
   public final ZDGCDatabase_Impl database;
   
   public SchemaCallback(ZDGCDatabase_Impl database) {
      // Passes schema version 4 and two identity hashes; the first must equal the hash written to
      // room_master_table in createAllTables, which Room compares on later opens.
      super(4, "a57a4c61b03428d9d374536d2638d31a", "bd23c508da90db75274189196ea13f20");
      this.database = database;
   }
   
   @Override
   public final void createAllTables(androidx.sqlite.SQLiteConnection connection) {
      // appId alone is the primary key, so the table holds at most one session per app.
      androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))");
      // Composite key: one value per (appId, key) pair, which is what makes
      // KeyValueInsertAdapter's OR REPLACE overwrite.
      androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))");
      androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Stores the schema hash in Room's master table; it has to stay equal to the hash given to
      // the constructor.
      androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')");
   }
   
   @Override
   public final void dropAllTables(androidx.sqlite.SQLiteConnection connection) {
      // Only the two entity tables are dropped; room_master_table stays.
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sessions`");
      androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `KeyValue`");
   }
   
   @Override
   public final void onCreate(androidx.sqlite.SQLiteConnection connection) {
   }
   
   @Override
   public final void onOpen(androidx.sqlite.SQLiteConnection connection) {
      int initFlag = ZDGCDatabase_Impl.INIT_FLAG;
      // Starts change tracking for the tables named in createInvalidationTracker.
      this.database.initInvalidationTracker(connection);
   }
   
   @Override
   public final void onPreMigrate(androidx.sqlite.SQLiteConnection connection) {
      // Room's standard pre-migration step, which removes FTS sync triggers; neither table here is
      // an FTS table.
      androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
   }
   
   @Override
   public final void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
   }
   
   // Compares the expected table layouts with the ones found in the database.
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
      HashMap sessionsColumns = new HashMap<>(7);
      // Column arguments are name, SQL type, NOT NULL, primary-key position (0 means not in the
      // key) and default value; only appId gets position 1 here.
      sessionsColumns.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
      sessionsColumns.put("isInitiated", new androidx.room.util.TableInfo.Column("isInitiated", "INTEGER", true, 0, null, 1));
      sessionsColumns.put("scopeId", new androidx.room.util.TableInfo.Column("scopeId", "TEXT", true, 0, null, 1));
      sessionsColumns.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 1, null, 1));
      sessionsColumns.put("wmsId", new androidx.room.util.TableInfo.Column("wmsId", "TEXT", true, 0, null, 1));
      sessionsColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
      sessionsColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
      HashSet sessionsForeignKeys = new HashSet(0);
      HashSet sessionsIndices = new HashSet<>(0);
      androidx.room.util.TableInfo _infoSessions = new androidx.room.util.TableInfo("sessions", sessionsColumns, sessionsForeignKeys, sessionsIndices);
      androidx.room.util.TableInfo existingSessions = androidx.room.util.TableInfo.Companion.read(connection, "sessions");
      // TableInfo equality compares columns, foreign keys and indices, so a missing column or
      // changed key fails here before KeyValue is looked at.
      if (!_infoSessions.equals(existingSessions)) {
         return new RoomOpenDelegate.ValidationResult(false, "sessions(com.zoho.bm.chat.database.ZDGCSessionEntity).\n Expected:\n" + _infoSessions + "\n Found:\n" + existingSessions);
      } else {
         HashMap keyValueColumns = new HashMap<>(3);
         keyValueColumns.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 1, null, 1));
         // key takes position 2, so the expected primary key is (appId, key) in that order.
         keyValueColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 2, null, 1));
         keyValueColumns.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
      HashSet keyValueForeignKeys = new HashSet(0);
         HashSet keyValueIndices = new HashSet<>(0);
         androidx.room.util.TableInfo _infoKeyValue = new androidx.room.util.TableInfo("KeyValue", keyValueColumns, keyValueForeignKeys, keyValueIndices);
         androidx.room.util.TableInfo existingKeyValue = androidx.room.util.TableInfo.Companion.read(connection, "KeyValue");

         // A passing result is returned only when both tables match.
         return !_infoKeyValue.equals(existingKeyValue) ? new RoomOpenDelegate.ValidationResult(false, "KeyValue(com.zoho.bm.chat.database.GCKeyValueEntity).\n Expected:\n" + _infoKeyValue + "\n Found:\n" + existingKeyValue) : new RoomOpenDelegate.ValidationResult(true, null);
      }
   }
}
