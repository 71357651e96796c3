/*
 * Creates the KeyValue table during upgrade, keyed by app id and key so each pair holds one value;
 * IF NOT EXISTS skips an existing table.
 */
package com.zoho.gc.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class KeyValueTableMigration(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))")
    }
}
