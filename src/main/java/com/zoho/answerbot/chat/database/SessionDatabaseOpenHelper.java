package com.zoho.answerbot.chat.database;

import androidx.room.q0_2;

import com.belrozo.videobox.n6_2;

import java.util.HashMap;
import java.util.HashSet;

import qa.s0_2;

/**
 * Schema helper for the sessions and KeyValue tables. Every CREATE TABLE here must match the
 * expected table built in onValidateSchema, or validation fails.
 */
public final class SessionDatabaseOpenHelper extends q0_2 {
    public final ZDGCDatabase_Impl database;

    public SessionDatabaseOpenHelper(final ZDGCDatabase_Impl database) {
        // Schema version 4. The first hash is the same value written to room_master_table in
        // createAllTables, so change both together.
        super(4, "a57a4c61b03428d9d374536d2638d31a", "bdf776f556d022773ae14a4155a4519f");
        this.database = database;
    }

    @Override
    public final void createAllTables(final s9.b_2 db) {
        // appId alone is the primary key, so each app holds at most one session row and sessionId
        // need not be unique.
        s9.a_2.a("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`appId`))", db);
        s9.a_2.a("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))", db);
        s9.a_2.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // Row 42 is the single bookkeeping row, and INSERT OR REPLACE keeps it single if this runs
        // again.
        s9.a_2.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a57a4c61b03428d9d374536d2638d31a')", db);
    }

    @Override
    public final void dropAllTables(final s9.b_2 db) {
        s9.a_2.a("DROP TABLE IF EXISTS `sessions`", db);
        s9.a_2.a("DROP TABLE IF EXISTS `KeyValue`", db);
    }

    @Override
    public final void onCreate(final s9.b_2 db) {
    }

    @Override
    public final void onOpen(final s9.b_2 db) {
        final int i = ZDGCDatabase_Impl.version;
        database.internalInitInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(final s9.b_2 db) {
    }

    @Override
    public final void onPreMigrate(final s9.b_2 db) {
        o9.b_2.a(db);
    }

    @Override
    public final q0_2.a_2 onValidateSchema(final s9.b_2 db) {
        // Mirrors the sessions CREATE TABLE column by column. A change to either one must be
        // copied to the other.
        final HashMap hashMap = new HashMap(7);
        hashMap.put("sessionId", new o9.o_2.a_2(0, 1, true, "sessionId", "TEXT", null));
        hashMap.put("isInitiated", new o9.o_2.a_2(0, 1, true, "isInitiated", "INTEGER", null));
        hashMap.put("scopeId", new o9.o_2.a_2(0, 1, true, "scopeId", "TEXT", null));
        // The first argument is the column's position in the primary key: 1 for appId, 0 for the
        // columns outside it.
        hashMap.put("appId", new o9.o_2.a_2(1, 1, true, "appId", "TEXT", null));
        hashMap.put("wmsId", new o9.o_2.a_2(0, 1, true, "wmsId", "TEXT", null));
        hashMap.put("type", new o9.o_2.a_2(0, 1, true, "type", "TEXT", null));
        final HashSet foreignKeys = s0_2.a(hashMap, "status", new o9.o_2.a_2(0, 1, true, "status", "TEXT", null), 0);
        final HashSet set = new HashSet(0);
        final o9.o_2 sessionsExpected = new o9.o_2("sessions", hashMap, foreignKeys, set);
        final o9.o_2 sessionsFound = o9.o_2.b_2.a("sessions", db);
        // Returns at the first mismatching table, so KeyValue is not checked when sessions already
        // differs.
        if (!sessionsExpected.equals(sessionsFound)) {
            return new q0_2.a_2(false, n6_2.b("sessions(com.zoho.answerbot.chat.database.ZDGCSessionEntity).\n Expected:\n", sessionsExpected, "\n Found:\n", sessionsFound));
        }
        final HashMap hashMap2 = new HashMap(3);
        hashMap2.put("appId", new o9.o_2.a_2(1, 1, true, "appId", "TEXT", null));
        // key is second in the composite primary key (appId, key), after appId at 1.
        hashMap2.put("key", new o9.o_2.a_2(2, 1, true, "key", "TEXT", null));
        final HashSet keyValueForeignKeys = s0_2.a(hashMap2, "value", new o9.o_2.a_2(0, 1, true, "value", "TEXT", null), 0);
        final HashSet set2 = new HashSet(0);
        final o9.o_2 keyValueExpected = new o9.o_2("KeyValue", hashMap2, keyValueForeignKeys, set2);
        final o9.o_2 keyValueFound = o9.o_2.b_2.a("KeyValue", db);
        if (keyValueExpected.equals(keyValueFound)) {
            return new q0_2.a_2(true, null);
        }
        return new q0_2.a_2(false, n6_2.b("KeyValue(com.zoho.answerbot.chat.database.GCKeyValueEntity).\n Expected:\n", keyValueExpected, "\n Found:\n", keyValueFound));
    }
}
