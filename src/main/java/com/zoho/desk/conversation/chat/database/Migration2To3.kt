/*
 * Room migration from schema version 2 to 3 that adds a nullable meta text column to the existing
 * chats table.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `chats` ADD COLUMN meta TEXT")
    }
}
