package com.zoho.gc.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SessionsPrimaryKeyMigration extends Migration {
    public SessionsPrimaryKeyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override 
    public final void migrate(SupportSQLiteDatabase database) {
        // SQLite cannot change a primary key in place, so the table is rebuilt with appId as the
        // key. Rows sharing an appId are collapsed to one row per appId; status is carried over.
        database.execSQL("CREATE TABLE IF NOT EXISTS `sessions_temp` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`appId`))");
        database.execSQL("INSERT OR REPLACE INTO `sessions_temp` (sessionId, isInitiated, scopeId, appId, wmsId, type, status) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type, IFNULL(status, '') FROM `sessions`");
        database.execSQL("DROP TABLE sessions");
        // The rename runs after the drop, so the name sessions is free.
        database.execSQL("ALTER TABLE sessions_temp RENAME TO sessions");
    }
}
