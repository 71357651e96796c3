package com.zoho.bm.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Rebuilds the `sessions` table with `appId` as its primary key.
public final class SessionsKeyMigration extends Migration {
    public SessionsKeyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Rows sharing an appId are collapsed to one row per appId; status is carried over.
        database.execSQL("CREATE TABLE IF NOT EXISTS `sessions_temp` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`appId`))");
        database.execSQL("INSERT OR REPLACE INTO `sessions_temp` (sessionId, isInitiated, scopeId, appId, wmsId, type, status) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type, IFNULL(status, '') FROM `sessions`");
        database.execSQL("DROP TABLE sessions");
        // The rename runs last, after the old table is dropped, so the name sessions is free.
        database.execSQL("ALTER TABLE sessions_temp RENAME TO sessions");
    }
}
