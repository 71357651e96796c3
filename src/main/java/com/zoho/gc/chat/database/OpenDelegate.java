/*
 * Tells Room how to create, drop, migrate and check the schema of database version 4, which holds
 * two tables. On first creation, createAllTables builds sessions and KeyValue plus Room's master
 * table. On every open, onOpen starts the invalidation tracker. onValidateSchema reads each table
 * back and compares it with the expected layout, reporting the first table that differs.
 */
package com.zoho.gc.chat.database;

import androidx.room.RoomOpenDelegate;


import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;


public final class OpenDelegate extends RoomOpenDelegate {
    public final ZDGCDatabase_Impl database;

    public OpenDelegate(ZDGCDatabase_Impl database) {
        // Version 4, followed by the identity hash and a second hash; the identity hash is the
        // same one written into room_master_table below.
        super(4, "a57a4c61b03428d9d374536d2638d31a", "bd23c508da90db75274189196ea13f20");
        this.database = database;
    }

    @Override
    public final void createAllTables(androidx.sqlite.SQLiteConnection db) {
        // appId alone is the primary key, so the table holds at most one session per appId.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // Composite key: one appId can own many keys, but each key appears once per appId.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a single master row with id 42; its hash must match the constructor's
        // identity hash on later opens.
        androidx.sqlite.SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')");
    }

    @Override
    public final void dropAllTables(androidx.sqlite.SQLiteConnection db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `sessions`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `KeyValue`");
    }

    @Override
    public final void onCreate(androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void onOpen(androidx.sqlite.SQLiteConnection db) {
        // Touches the static field so the database class is initialised
        int initFlag = ZDGCDatabase_Impl.INIT_FLAG;
        // Runs on every open, so the tracker covers sessions and KeyValue before any DAO query.
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(androidx.sqlite.SQLiteConnection db) {
        // Runs before migrations so that FTS sync triggers cannot fire while tables are being
        // rebuilt.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection db) {
        HashMap sessionsColumns = new HashMap(7);
        // Arguments: name, SQL type, not-null flag, primary key position (0 means not part of the
        // key), default value, and where the column came from.
        sessionsColumns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        sessionsColumns.put("isInitiated", new TableInfo.Column("isInitiated", "INTEGER", true, 0, null, 1));
        sessionsColumns.put("scopeId", new TableInfo.Column("scopeId", "TEXT", true, 0, null, 1));
        sessionsColumns.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, 1));
        sessionsColumns.put("wmsId", new TableInfo.Column("wmsId", "TEXT", true, 0, null, 1));
        sessionsColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        sessionsColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        HashSet sessionsForeignKeys = new HashSet(0);
        HashSet sessionsIndices = new HashSet(0);
        TableInfo expectedSessions = new TableInfo("sessions", sessionsColumns, sessionsForeignKeys, sessionsIndices);
        TableInfo existingSessions = TableInfo.Companion.read(db, "sessions");
        // Returns as soon as sessions differs, so KeyValue is not checked in that case.
        if (!expectedSessions.equals(existingSessions)) {
            return new RoomOpenDelegate.ValidationResult(false, "sessions(com.zoho.gc.chat.database.ZDGCSessionEntity).\n Expected:\n" + expectedSessions + "\n Found:\n" + existingSessions);
        }
        HashMap keyValueColumns = new HashMap(3);
        keyValueColumns.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, 1));
        // Position 2 makes key the second column of the composite key, after appId.
        keyValueColumns.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, 1));
        keyValueColumns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet keyValueForeignKeys = new HashSet(0);
        TableInfo expectedKeyValue = new TableInfo("KeyValue", keyValueColumns, keyValueForeignKeys, new HashSet(0));
        TableInfo existingKeyValue = TableInfo.Companion.read(db, "KeyValue");
        // The schema is accepted only when both tables match what is expected.
        if (expectedKeyValue.equals(existingKeyValue)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "KeyValue(com.zoho.gc.chat.database.GCKeyValueEntity).\n Expected:\n" + expectedKeyValue + "\n Found:\n" + existingKeyValue);
    }
}
