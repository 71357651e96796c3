/*
 * Builds and checks a Room schema of one table, ProfileDetails (a text id as primary key and a
 * nullable profile text), writes the fixed identity hash into Room's master table, and starts the
 * database's invalidation tracker on each open.
 */
package com.zoho.desk.asap.api.localdata;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the open delegate of `ASAPCoreDatabase` (Room's generated schema code, missing from the
 * tree): creates, drops and checks its one table, `ProfileDetails` (the portal user's profile by id,
 * in its plainest form: the profile as text), and starts the database's invalidation tracker on open.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    private static final String IDENTITY_HASH = "5d1f0b6c2e8a4c7f9b3e1a2d4c6f8e01";
    private final ASAPCoreDatabase_Impl database;

    public DatabaseOpenDelegate(ASAPCoreDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ProfileDetails` (`id` TEXT NOT NULL, `profile` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ProfileDetails`");
    }

    @Override
    public void onCreate(SQLiteConnection db) {
    }

    @Override
    public void onOpen(SQLiteConnection db) {
        database.initInvalidationTracker(db);
    }

    @Override
    public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SQLiteConnection db) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("ProfileDetails", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.Companion.read(db, "ProfileDetails");
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "ProfileDetails.\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
