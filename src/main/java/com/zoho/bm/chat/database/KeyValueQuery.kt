/*
 * Looks up one KeyValue row by appId and key on a SQLite connection and maps it to a
 * GCKeyValueEntity, or returns null when no row matches. Each call prepares one statement, which
 * use closes after the read.
 */
package com.zoho.bm.chat.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

class KeyValueQuery(private val appId: String?, private val key: String) :
    (SQLiteConnection) -> GCKeyValueEntity? {
    override fun invoke(sqlDatabase: SQLiteConnection): GCKeyValueEntity? {
        return sqlDatabase.prepare("SELECT * from KeyValue where appId=? ANd `key`=?")
            .use { statement ->
                if (appId == null) {
                    // Under SQL's = comparison NULL matches nothing, so a null appId always yields
                    // no row and a null result.
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, appId)
                }
                statement.bindText(2, key)
                // Indexes come from column names, so the column order of SELECT * does not matter;
                // a missing column throws.
                val cursor = getColumnIndexOrThrow(statement, "appId")
                val cursor1 = getColumnIndexOrThrow(statement, "key")
                val cursor2 = getColumnIndexOrThrow(statement, "value")
                if (statement.step()) {
                    val gCKeyValueEntity = GCKeyValueEntity()
                    val string = if (statement.isNull(cursor)) {
                        null
                    } else {
                        statement.getText(cursor)
                    }
                    // A NULL in any column throws NullPointerException here rather than giving a
                    // partly filled entity.
                    gCKeyValueEntity.appId = string!!
                    val string1 = if (statement.isNull(cursor1)) {
                        null
                    } else {
                        statement.getText(cursor1)
                    }
                    gCKeyValueEntity.key = string1!!
                    val string2 = if (statement.isNull(cursor2)) {
                        null
                    } else {
                        statement.getText(cursor2)
                    }
                    gCKeyValueEntity.value = string2!!
                    gCKeyValueEntity
                } else {
                    null
                }
            }
    }
}
