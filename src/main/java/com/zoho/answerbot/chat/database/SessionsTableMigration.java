/*
 * Creates the sessions table keyed on sessionId, copies six columns from zd_gc_sessions into it,
 * then drops zd_gc_sessions. status is not copied, so every migrated row takes its default ''.
 */
package com.zoho.answerbot.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SessionsTableMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      String createSql = "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, " +
              "`isInitiated` INTEGER NOT NULL, " +
              "`scopeId` TEXT NOT NULL, " +
              "`appId` TEXT NOT NULL, " +
              "`wmsId` TEXT NOT NULL, " +
              "`type` TEXT NOT NULL, " +
              "`status` TEXT NOT NULL " +
              "DEFAULT '', " +
              "PRIMARY KEY(`sessionId`))";
      database.execSQL(createSql);
      // A plain INSERT, so a sessionId repeated in the source table breaks the primary key and the
      // statement fails.
      database.execSQL("INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`");
      database.execSQL("DROP TABLE `zd_gc_sessions`");
   }

   public SessionsTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
