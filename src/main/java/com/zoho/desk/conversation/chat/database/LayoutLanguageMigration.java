package com.zoho.desk.conversation.chat.database;

public final class LayoutLanguageMigration extends k9.a_2 {
    public LayoutLanguageMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(t9.b_2 database) {
        // SQLite cannot change a primary key in place. newlayout is therefore rebuilt through a
        // temporary table keyed on (id, appId).
        qa.g_2.a(database, "database",
                "CREATE TABLE newlayout_temp (id TEXT NOT NULL, type TEXT NOT NULL, rowIndex INTEGER NOT NULL, arrangement TEXT, content TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, appId))",
                "INSERT INTO newlayout_temp (id, type, rowIndex, arrangement, content, appId) SELECT id, type, rowIndex, arrangement, content, appId FROM newlayout",
                "DROP TABLE newlayout");
        // selectedLanguage becomes keyed on appId, which is filled from each old row's sessionId.
        // Two old rows sharing a sessionId would collide on the new key.
        qa.i_2.b(database, "ALTER TABLE newlayout_temp RENAME TO newlayout",
                " CREATE TABLE IF NOT EXISTS `selectedLanguage_new` (`appId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`appId`))",
                "INSERT INTO `selectedLanguage_new` (appId, sessionId, language, code) SELECT sessionId AS appId, sessionId, language, code FROM `selectedLanguage`",
                "DROP TABLE `selectedLanguage`");
        database.Z2("ALTER TABLE `selectedLanguage_new` RENAME TO `selectedLanguage`");
    }
}
