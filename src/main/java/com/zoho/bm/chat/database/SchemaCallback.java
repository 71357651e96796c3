package com.zoho.bm.chat.database;

import androidx.room.RoomOpenDelegate;

import com.belrozo.videobox.StringConcat;

import java.util.HashMap;
import java.util.HashSet;

import qa.s0_2;

/**
 * Open delegate for schema version 4 that creates, drops, migrates and validates the sessions and
 * KeyValue tables.
 */
public final class SchemaCallback extends RoomOpenDelegate {
   public final ZDGCDatabase_Impl database;
   
   public SchemaCallback(ZDGCDatabase_Impl database) {
      // The first hash must stay identical to the one createAllTables writes into
      // room_master_table, or the stored schema will not match.
      super(4, "a57a4c61b03428d9d374536d2638d31a", "bdf776f556d022773ae14a4155a4519f");
      this.database = database;
   }
   
   @Override
   public final void createAllTables(s9.b_2 connection) {
      // Keyed by appId, so each app holds at most one session row.
      s9.a_2.a("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))", connection);
      // With the composite key (appId, key), each app stores at most one value per key.
      s9.a_2.a("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))", connection);
      s9.a_2.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
      // INSERT OR REPLACE keeps one master row even when this runs again.
      s9.a_2.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')", connection);
   }
   
   @Override
   public final void dropAllTables(s9.b_2 connection) {
      // Only the two entity tables are dropped; room_master_table stays.
      s9.a_2.a("DROP TABLE IF EXISTS `sessions`", connection);
      s9.a_2.a("DROP TABLE IF EXISTS `KeyValue`", connection);
   }
   
   @Override
   public final void onCreate(s9.b_2 connection) {
   }
   
   @Override
   public final void onOpen(s9.b_2 connection) {
      int initFlag = ZDGCDatabase_Impl.INIT_FLAG;
      // Registers the connection with the invalidation tracker, so observers are told of writes to
      // sessions and KeyValue.
      this.database.internalInitInvalidationTracker(connection);
   }
   
   @Override
   public final void onPreMigrate(s9.b_2 connection) {
      o9.b_2.a(connection);
   }
   
   @Override
   public final void onPostMigrate(s9.b_2 connection) {
   }
   
   // Compares the expected table layouts with the ones found in the database.
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(s9.b_2 connection) {
      HashMap sessionsColumns = new HashMap<>(7);
      sessionsColumns.put("sessionId", new o9.o_2.a_2(0, 1, true, "sessionId", "TEXT", null));
      sessionsColumns.put("isInitiated", new o9.o_2.a_2(0, 1, true, "isInitiated", "INTEGER", null));
      sessionsColumns.put("scopeId", new o9.o_2.a_2(0, 1, true, "scopeId", "TEXT", null));
      sessionsColumns.put("appId", new o9.o_2.a_2(1, 1, true, "appId", "TEXT", null));
      sessionsColumns.put("wmsId", new o9.o_2.a_2(0, 1, true, "wmsId", "TEXT", null));
      sessionsColumns.put("type", new o9.o_2.a_2(0, 1, true, "type", "TEXT", null));
      HashSet sessionsForeignKeys = s0_2.a(sessionsColumns, "status", new o9.o_2.a_2(0, 1, true, "status", "TEXT", null), 0);
      HashSet sessionsIndices = new HashSet<>(0);
      o9.o_2 _infoSessions = new o9.o_2("sessions", sessionsColumns, sessionsForeignKeys, sessionsIndices);
      o9.o_2 existingSessions = o9.o_2.b_2.a("sessions", connection);
      // Any difference in columns, foreign keys or indices fails validation with both layouts in
      // the message. KeyValue is checked only after sessions matches.
      if (!_infoSessions.equals(existingSessions)) {
         return new RoomOpenDelegate.ValidationResult(false, StringConcat.concat("sessions(com.zoho.bm.chat.database.ZDGCSessionEntity).\n Expected:\n", _infoSessions, "\n Found:\n", existingSessions));
      } else {
         HashMap keyValueColumns = new HashMap<>(3);
         keyValueColumns.put("appId", new o9.o_2.a_2(1, 1, true, "appId", "TEXT", null));
         keyValueColumns.put("key", new o9.o_2.a_2(2, 1, true, "key", "TEXT", null));
         HashSet keyValueForeignKeys = s0_2.a(keyValueColumns, "value", new o9.o_2.a_2(0, 1, true, "value", "TEXT", null), 0);
         HashSet keyValueIndices = new HashSet<>(0);
         o9.o_2 _infoKeyValue = new o9.o_2("KeyValue", keyValueColumns, keyValueForeignKeys, keyValueIndices);
         o9.o_2 existingKeyValue = o9.o_2.b_2.a("KeyValue", connection);

         // Validation succeeds only when both tables match.
         return !_infoKeyValue.equals(existingKeyValue) ? new RoomOpenDelegate.ValidationResult(false, StringConcat.concat("KeyValue(com.zoho.bm.chat.database.GCKeyValueEntity).\n Expected:\n", _infoKeyValue, "\n Found:\n", existingKeyValue)) : new RoomOpenDelegate.ValidationResult(true, null);
      }
   }
}
