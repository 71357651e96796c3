package com.zoho.gc.chat.database;

import k9.a_2;
import qa.g_2;
import t9.b_2;

public final class SessionsMigration extends a_2 {
    public SessionsMigration(int i, int i2) {
        super(i, i2);
    }

    @Override // k9.a_2
    public final void migrate(b_2 database) {
        // Copies rows from zd_gc_sessions into a sessions table keyed by sessionId. status is not
        // copied, so migrated rows get ''. The old table is dropped only after the copy succeeds.
        g_2.a(database, "database", "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`))", "INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`", "DROP TABLE `zd_gc_sessions`");
    }
}
