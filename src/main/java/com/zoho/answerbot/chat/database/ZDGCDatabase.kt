/*
 * Room database base class whose companion holds a shared volatile INSTANCE slot and the migration
 * objects for versions 1 to 2, 2 to 3 and 3 to 4; it exposes the session DAO.
 */
package com.zoho.answerbot.chat.database

import androidx.room.RoomDatabase

abstract class ZDGCDatabase: RoomDatabase() {
    companion object{
        @Volatile var INSTANCE: ZDGCDatabase? =null
        val MIGRATION_INIT= Any()
        val MIGRATION_1_2 = Migration1To2(1, 2)
        val MIGRATION_2_3 = SessionsTableMigration(2, 3)
        val MIGRATION_3_4 = SessionsKeyMigration(3, 4)
    }
    abstract fun getSessionDao(): SessionDaoImpl

    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
