/*
 * Copies rows from the older zd_gc_sessions table into a new sessions table keyed by sessionId,
 * then drops the old table.
 */
package com.zoho.gc.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SessionsMigration extends Migration {
    public SessionsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override 
    public final void migrate(SupportSQLiteDatabase database) {
        // status has the default '' because the copy below does not supply it, and the column is
        // NOT NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`))");
        database.execSQL("INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`");
        // The drop comes after the copy, so no rows are lost.
        database.execSQL("DROP TABLE `zd_gc_sessions`");
    }
}
