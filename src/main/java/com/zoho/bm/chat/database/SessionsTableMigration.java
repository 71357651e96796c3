package com.zoho.bm.chat.database;

// Moves the rows of the old `zd_gc_sessions` table into a new `sessions` table.
public final class SessionsTableMigration extends k9.a_2 {
   public SessionsTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(t9.b_2 database) {
      // Status is not copied, so every moved row gets the column default. The old table is dropped
      // only after the copy.
      qa.g_2.a(database, "database",
              "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`))",
              "INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`",
              "DROP TABLE `zd_gc_sessions`");
   }
}
