package com.zoho.answerbot.chat.database

import k9.a_2
import t9.b_2

class Migration1To2(startVersion: Int, endVersion: Int) : a_2(
    startVersion, endVersion) {
    override fun migrate(database: b_2) {
        // IF NOT EXISTS keeps this from failing if the table is already there; the composite key
        // allows one value per key per app.
        database.Z2("CREATE TABLE IF NOT EXISTS `KeyValue` (`appId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`appId`, `key`))")
    }
}
