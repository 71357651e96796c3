/*
 * Creates the new table, copies the rows, and drops the old table last, so an exception during the
 * copy leaves zd_gc_sessions in place.
 */
package com.zoho.bm.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Moves the rows of the old `zd_gc_sessions` table into a new `sessions` table.
public final class SessionsTableMigration extends Migration {
   public SessionsTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // This layout keys on sessionId. status is not copied, so every moved row gets its default
      // ''.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `isInitiated` INTEGER NOT NULL, `scopeId` TEXT NOT NULL, `appId` TEXT NOT NULL, `wmsId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`))");
      // A plain INSERT: a repeated sessionId or a NULL in any copied column raises an error and
      // stops the migration.
      database.execSQL("INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`");
      database.execSQL("DROP TABLE `zd_gc_sessions`");
   }
}
