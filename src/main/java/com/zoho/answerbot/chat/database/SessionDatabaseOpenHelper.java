/*
 * Room open delegate for the session database. It creates and drops the sessions and KeyValue
 * tables, records the schema identity in room_master_table, and starts invalidation tracking when
 * a connection opens. Validation builds the expected layout of each table, reads the actual layout
 * from the connection and compares the two, checking sessions before KeyValue.
 */
package com.zoho.answerbot.chat.database;

import androidx.room.RoomOpenDelegate;


import java.util.HashMap;
import java.util.HashSet;


public final class SessionDatabaseOpenHelper extends RoomOpenDelegate {
    public final ZDGCDatabase_Impl database;

    public SessionDatabaseOpenHelper(final ZDGCDatabase_Impl database) {
        // Passes schema version 4 and two identity hashes; the first is the same hash that is
        // written into room_master_table below.
        super(4, "a57a4c61b03428d9d374536d2638d31a", "bd23c508da90db75274189196ea13f20");
        this.database = database;
    }

    @Override
    public final void createAllTables(final androidx.sqlite.SQLiteConnection db) {
        // sessions holds at most one row per appId, since appId alone is its primary key, and
        // every column is NOT NULL.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // KeyValue allows many keys per appId but only one row for each pair of appId and key.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // identity record instead of duplicating it.
        androidx.sqlite.SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')");
    }

    @Override
    public final void dropAllTables(final androidx.sqlite.SQLiteConnection db) {
        // Only the two entity tables are dropped; room_master_table stays in place.
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `sessions`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `KeyValue`");
    }

    @Override
    public final void onCreate(final androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void onOpen(final androidx.sqlite.SQLiteConnection db) {
        final int i = ZDGCDatabase_Impl.stable;
        // Starts change tracking for the database on this connection.
        database.initInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(final androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(final androidx.sqlite.SQLiteConnection db) {
        // Removes full-text-search sync triggers before a migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final androidx.sqlite.SQLiteConnection db) {
        final HashMap hashMap = new HashMap(7);
        // Column arguments are name, SQL type, not-null flag, primary key position (0 when not in
        // the key), default value and createdFrom.
        hashMap.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        hashMap.put("isInitiated", new androidx.room.util.TableInfo.Column("isInitiated", "INTEGER", true, 0, null, 1));
        hashMap.put("scopeId", new androidx.room.util.TableInfo.Column("scopeId", "TEXT", true, 0, null, 1));
        // appId is the only key column, at position 1, matching PRIMARY KEY(appId).
        hashMap.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 1, null, 1));
        hashMap.put("wmsId", new androidx.room.util.TableInfo.Column("wmsId", "TEXT", true, 0, null, 1));
        hashMap.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        final HashSet set = new HashSet(0);
        final androidx.room.util.TableInfo sessionsExpected = new androidx.room.util.TableInfo("sessions", hashMap, foreignKeys, set);
        final androidx.room.util.TableInfo sessionsFound = androidx.room.util.TableInfo.Companion.read(db, "sessions");
        // A mismatch in sessions returns at once with both layouts in the message, so KeyValue is
        // not checked.
        if (!sessionsExpected.equals(sessionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "sessions(com.zoho.answerbot.chat.database.ZDGCSessionEntity).\n Expected:\n" + sessionsExpected + "\n Found:\n" + sessionsFound);
        }
        final HashMap hashMap2 = new HashMap(3);
        hashMap2.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 1, null, 1));
        // Positions 1 and 2 give the composite key order, appId then key; swapping them would fail
        // validation.
        hashMap2.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 2, null, 1));
        hashMap2.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet keyValueForeignKeys = new HashSet(0);
        final HashSet set2 = new HashSet(0);
        final androidx.room.util.TableInfo keyValueExpected = new androidx.room.util.TableInfo("KeyValue", hashMap2, keyValueForeignKeys, set2);
        final androidx.room.util.TableInfo keyValueFound = androidx.room.util.TableInfo.Companion.read(db, "KeyValue");
        // Success requires both tables to match, with no foreign keys or indices expected for
        // either.
        if (keyValueExpected.equals(keyValueFound)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "KeyValue(com.zoho.answerbot.chat.database.GCKeyValueEntity).\n Expected:\n" + keyValueExpected + "\n Found:\n" + keyValueFound);
    }
}
