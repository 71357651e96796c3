/*
 * Room migration that creates the KeyValue table, whose primary key is the appId and key pair; IF
 * NOT EXISTS lets it rerun harmlessly.
 */
package com.zoho.answerbot.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))")
    }
}
