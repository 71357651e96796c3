/*
 * Moves the database between the two versions given to the constructor by dropping chats, layout
 * and ZDLabelEntity and creating them again with new schemas. Rows are not carried over, so the
 * tables start empty.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LegacyChatsMigration extends Migration {
    public LegacyChatsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override 
    public void migrate(SupportSQLiteDatabase database) {
        // None of the three drops uses IF EXISTS, so each table must exist before this migration
        // runs or it throws.
        database.execSQL("DROP TABLE chats");
        database.execSQL("DROP TABLE layout");
        database.execSQL("DROP TABLE ZDLabelEntity");
        // index is an AUTOINCREMENT primary key, so SQLite assigns it and never reuses values.
        // Only sessionId and the boolean-style INTEGER flags are NOT NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT NOT NULL, `messageId` TEXT, `createdTime` TEXT, `message` TEXT, `type` TEXT, `direction` TEXT, `status` TEXT, `typeObject` TEXT, `zdSentTo` TEXT, `value` TEXT, `errorMessage` TEXT, `isSkipped` INTEGER NOT NULL, `isClickable` INTEGER NOT NULL, `isRated` INTEGER NOT NULL, `showSubmitTicket` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `skippable` INTEGER NOT NULL, `showConfirmation` INTEGER NOT NULL, `submitted` INTEGER NOT NULL, `showLoading` INTEGER NOT NULL, `appId` TEXT, `actorInfo_name` TEXT, `actorInfo_id` TEXT, `actorInfo_type` TEXT, `actorInfo_service` TEXT, `actorInfo_photoUrl` TEXT, `attachment_name` TEXT, `attachment_size` TEXT, `attachment_type` TEXT, `attachment_createdTime` TEXT, `attachment_id` TEXT, `attachment_url` TEXT)");
        // A layout row is keyed by the pair (id, messageId), so the same layout id can appear once
        // per message.
        database.execSQL("CREATE TABLE IF NOT EXISTS `layout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `type` TEXT, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`, `messageId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ZDLabelEntity` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
    }
}
