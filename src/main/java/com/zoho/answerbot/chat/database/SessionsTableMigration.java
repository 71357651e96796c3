package com.zoho.answerbot.chat.database;

import migrations.SchemaMigration;
import sqlite.SqlDatabase;

public final class SessionsTableMigration extends SchemaMigration {
   @Override
   public final void migrate(SqlDatabase database) {
      // Creates the sessions table, copies every row from zd_gc_sessions into it, then drops the
      // old table.
      String createSql = "CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, " +
              "`isInitiated` INTEGER NOT NULL, " +
              "`scopeId` TEXT NOT NULL, " +
              "`appId` TEXT NOT NULL, " +
              "`wmsId` TEXT NOT NULL, " +
              "`type` TEXT NOT NULL, " +
              "`status` TEXT NOT NULL " +
              "DEFAULT '', " +
              "PRIMARY KEY(`sessionId`))";
      database.execSql(createSql);
      // status is not copied, so each moved row takes the default ''.
      database.execSql("INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`");
      database.execSql("DROP TABLE `zd_gc_sessions`");
   }

   public SessionsTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
