package com.zoho.gc.chat.database;

import k9.a_2;
import qa.g_2;
import t9.b_2;

public final class SessionsPrimaryKeyMigration extends a_2 {
    public SessionsPrimaryKeyMigration(int i, int i2) {
        super(i, i2);
    }

    @Override // k9.a_2
    public final void migrate(b_2 database) {
        // SQLite cannot change a primary key in place, so the table is rebuilt with appId as the
        // key. If two existing rows share an appId, the plain INSERT fails with a constraint
        // error.
        g_2.a(database, "database", "CREATE TABLE IF NOT EXISTS `sessions_temp` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`appId`))", "INSERT INTO `sessions_temp` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `sessions`", "DROP TABLE sessions");
        // The rename runs after the drop, so the name sessions is free.
        database.Z2("ALTER TABLE sessions_temp RENAME TO sessions");
    }
}
