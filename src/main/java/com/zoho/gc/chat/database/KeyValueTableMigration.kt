package com.zoho.gc.chat.database

internal class KeyValueTableMigration(start: Int, end: Int) : k9.a_2(start, end) {
    override fun migrate(database: t9.b_2) {
        // IF NOT EXISTS lets this run safely when the table already exists.
        database.Z2("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))")
    }
}
