/*
 * Room migration between the two versions given at construction. It rebuilds newlayout with a
 * composite primary key of id and appId, and rebuilds selectedLanguage so that appId is its key.
 * Each rebuild creates a new table, copies the rows, drops the old table and renames the copy,
 * because SQLite cannot alter a primary key in place.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LayoutLanguageMigration extends Migration {
    public LayoutLanguageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE newlayout_temp (id TEXT NOT NULL, type TEXT NOT NULL, rowIndex INTEGER NOT NULL, arrangement TEXT, content TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, appId))");
        database.execSQL("INSERT INTO newlayout_temp (id, type, rowIndex, arrangement, content, appId) SELECT id, type, rowIndex, arrangement, content, appId FROM newlayout");
        database.execSQL("DROP TABLE newlayout");
        database.execSQL("ALTER TABLE newlayout_temp RENAME TO newlayout");
        database.execSQL(" CREATE TABLE IF NOT EXISTS `selectedLanguage_new` (`appId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // The old table has no appId column, so each row's sessionId is copied into appId. Two
        // rows with the same sessionId would collide on the new primary key and make this insert
        // fail.
        database.execSQL("INSERT INTO `selectedLanguage_new` (appId, sessionId, language, code) SELECT sessionId AS appId, sessionId, language, code FROM `selectedLanguage`");
        database.execSQL("DROP TABLE `selectedLanguage`");
        database.execSQL("ALTER TABLE `selectedLanguage_new` RENAME TO `selectedLanguage`");
    }
}
