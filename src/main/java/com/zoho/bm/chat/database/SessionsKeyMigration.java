package com.zoho.bm.chat.database;

// Rebuilds the `sessions` table with `appId` as its primary key.
public final class SessionsKeyMigration extends k9.a_2 {
    public SessionsKeyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(t9.b_2 database) {
        // Old appIds must be unique, or the copy fails on the new primary key. Status is not
        // copied and takes the default.
        qa.g_2.a(database, "database",
                "CREATE TABLE IF NOT EXISTS `sessions_temp` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`appId`))",
                "INSERT INTO `sessions_temp` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `sessions`",
                "DROP TABLE sessions");
        // The rename runs last, after the old table is dropped, so the name sessions is free.
        database.Z2("ALTER TABLE sessions_temp RENAME TO sessions");
    }
}
