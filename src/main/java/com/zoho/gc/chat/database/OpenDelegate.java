package com.zoho.gc.chat.database;

import androidx.room.RoomOpenDelegate;

import com.belrozo.videobox.n6_2;

import java.util.HashMap;
import java.util.HashSet;

import o9.o_2;

import qa.s0_2;

/**
 * Creates, drops and validates the version 4 schema of the sessions and KeyValue tables.
 */
public final class OpenDelegate extends RoomOpenDelegate {
    public final ZDGCDatabase_Impl database;

    public OpenDelegate(ZDGCDatabase_Impl database) {
        // The first hash must equal the identity hash written into room_master_table below.
        super(4, "a57a4c61b03428d9d374536d2638d31a", "bdf776f556d022773ae14a4155a4519f");
        this.database = database;
    }

    @Override
    public final void createAllTables(s9.b_2 db) {
        // appId is the sole primary key, so each appId has at most one session row.
        s9.a_2.a("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))", db);
        // Composite key: one value per (appId, key) pair.
        s9.a_2.a("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))", db);
        s9.a_2.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // Row 42 stores the identity hash, which Room compares on open to detect a schema that
        // does not match this code.
        s9.a_2.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')", db);
    }

    @Override
    public final void dropAllTables(s9.b_2 db) {
        s9.a_2.a("DROP TABLE IF EXISTS `sessions`", db);
        s9.a_2.a("DROP TABLE IF EXISTS `KeyValue`", db);
    }

    @Override
    public final void onCreate(s9.b_2 db) {
    }

    @Override
    public final void onOpen(s9.b_2 db) {
        // Touches the static field so the database class is initialised
        int initFlag = ZDGCDatabase_Impl.INIT_FLAG;
        // Runs on every open so change notifications for both tables start working.
        this.database.internalInitInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(s9.b_2 db) {
    }

    @Override
    public final void onPreMigrate(s9.b_2 db) {
        o9.b_2.a(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(s9.b_2 db) {
        HashMap sessionsColumns = new HashMap(7);
        // The first argument matches the column's position in the primary key: 1 for appId here, 1
        // and 2 for appId and key in KeyValue, and 0 for every other column.
        sessionsColumns.put("sessionId", new o_2.a_2(0, 1, true, "sessionId", "TEXT", null));
        sessionsColumns.put("isInitiated", new o_2.a_2(0, 1, true, "isInitiated", "INTEGER", null));
        sessionsColumns.put("scopeId", new o_2.a_2(0, 1, true, "scopeId", "TEXT", null));
        sessionsColumns.put("appId", new o_2.a_2(1, 1, true, "appId", "TEXT", null));
        sessionsColumns.put("wmsId", new o_2.a_2(0, 1, true, "wmsId", "TEXT", null));
        sessionsColumns.put("type", new o_2.a_2(0, 1, true, "type", "TEXT", null));
        HashSet sessionsForeignKeys = s0_2.a(sessionsColumns, "status", new o_2.a_2(0, 1, true, "status", "TEXT", null), 0);
        HashSet sessionsIndices = new HashSet(0);
        o_2 expectedSessions = new o_2("sessions", sessionsColumns, sessionsForeignKeys, sessionsIndices);
        o_2 existingSessions = o_2.b_2.a("sessions", db);
        // A sessions mismatch fails validation before KeyValue is checked. The message prints both
        // the expected and the found table.
        if (!expectedSessions.equals(existingSessions)) {
            return new RoomOpenDelegate.ValidationResult(false, n6_2.b("sessions(com.zoho.gc.chat.database.ZDGCSessionEntity).\n Expected:\n", expectedSessions, "\n Found:\n", existingSessions));
        }
        HashMap keyValueColumns = new HashMap(3);
        keyValueColumns.put("appId", new o_2.a_2(1, 1, true, "appId", "TEXT", null));
        keyValueColumns.put("key", new o_2.a_2(2, 1, true, "key", "TEXT", null));
        HashSet keyValueForeignKeys = s0_2.a(keyValueColumns, "value", new o_2.a_2(0, 1, true, "value", "TEXT", null), 0);
        o_2 expectedKeyValue = new o_2("KeyValue", keyValueColumns, keyValueForeignKeys, new HashSet(0));
        o_2 existingKeyValue = o_2.b_2.a("KeyValue", db);
        // Validation succeeds only when both tables match exactly.
        if (expectedKeyValue.equals(existingKeyValue)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, n6_2.b("KeyValue(com.zoho.gc.chat.database.GCKeyValueEntity).\n Expected:\n", expectedKeyValue, "\n Found:\n", existingKeyValue));
    }
}
