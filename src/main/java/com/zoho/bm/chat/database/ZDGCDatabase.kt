/*
 * Room database at schema version 4 over the session and key-value entities. It exposes its DAO
 * and hands out one shared instance built by DatabaseProvider.
 */
package com.zoho.bm.chat.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ZDGCSessionEntity::class, GCKeyValueEntity::class],
    version = 4,
    exportSchema = false
)
abstract class ZDGCDatabase : RoomDatabase() {
    abstract fun dao(): GCChatDao

    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {

        val databaseProvider = DatabaseProvider()

        fun getInstance(context: android.content.Context): ZDGCDatabase = databaseProvider.getDatabase(context)

        // The provider applies these in order, so a file at version 1, 2 or 3 is upgraded step by
        // step to 4.
        internal val MIGRATION_1_2 = Migration1To2(1, 2)
        internal val MIGRATION_2_3 = SessionsTableMigration(2, 3)
        internal val MIGRATION_3_4 = SessionsKeyMigration(3, 4)

        // Volatile, so an instance written under the provider's lock is seen by threads reading it
        // without locking.
        @Volatile
        internal var instance: ZDGCDatabase? = null
    }
}
