package com.zoho.desk.conversation.chat.database;

import k9.a_2;
import qa.g_2;
import t9.b_2;

public final class ChatDatabaseMigration extends a_2 {
    public ChatDatabaseMigration(int i, int i2) {
        super(i, i2);
    }

    @Override // k9.a_2
    public void migrate(b_2 database) {
        // newchats is keyed by messageId, not by index, and index may be NULL.
        g_2.a(database, "database", "DROP TABLE chats", "DROP TABLE layout",
                "CREATE TABLE IF NOT EXISTS `newchats` (`index` INTEGER, `sessionId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `typeObject` TEXT NOT NULL, `actorId` TEXT NOT NULL, `appId` TEXT NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // Actors are keyed by id alone.
        database.Z2("CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.Z2("CREATE TABLE IF NOT EXISTS `newlayout` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each chatLayout row points at a newchats row by messageId. When SQLite enforces foreign
        // keys, deleting or changing that message deletes or updates its layout rows too.
        database.Z2("CREATE TABLE IF NOT EXISTS `chatLayout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `id`), FOREIGN KEY(`messageId`) REFERENCES `newchats`(`messageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    }
}
