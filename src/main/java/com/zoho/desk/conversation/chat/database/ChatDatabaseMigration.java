/*
 * Moves the chat database between the two versions given to the constructor by dropping the chats
 * and layout tables and creating newchats, actor, newlayout and chatLayout. Rows in the dropped
 * tables are not copied, so stored chat history is lost.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChatDatabaseMigration extends Migration {
    public ChatDatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override 
    public void migrate(SupportSQLiteDatabase database) {
        // DROP TABLE has no IF EXISTS here, so both chats and layout must exist or the migration
        // throws.
        database.execSQL("DROP TABLE chats");
        database.execSQL("DROP TABLE layout");
        // messageId is the primary key, and all columns except index are NOT NULL, so inserting a
        // Chat with a null text field fails against this schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `newchats` (`index` INTEGER, `sessionId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `typeObject` TEXT NOT NULL, `actorId` TEXT NOT NULL, `appId` TEXT NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `newlayout` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // chatLayout's primary key pairs messageId with id, and its foreign key to newchats
        // cascades. Changing or deleting a chat's messageId carries over to its layout rows when
        // foreign keys are enforced.
        database.execSQL("CREATE TABLE IF NOT EXISTS `chatLayout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `id`), FOREIGN KEY(`messageId`) REFERENCES `newchats`(`messageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    }
}
