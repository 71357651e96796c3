/*
 * Declares the Room database at schema version 4 over the key-value and session entities; its
 * companion holds the shared instance, which DatabaseProvider2 fills on the first getInstance
 * call.
 */
package com.zoho.gc.chat.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ GCKeyValueEntity::class, ZDGCSessionEntity::class], version = 4, exportSchema = false)
internal abstract class ZDGCDatabase: RoomDatabase() {

    abstract fun chatDao(): SessionDaoImpl

    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        // Volatile so a read outside the provider's lock sees the instance once it is set.
        @Volatile
        var INSTANCE: ZDGCDatabase? = null

        val provider = DatabaseProvider2()

        fun getInstance(context: android.content.Context): ZDGCDatabase = provider.getDatabase(context)
        val MIGRATION_1_2 = KeyValueTableMigration(1, 2)
        val MIGRATION_2_3 = SessionsMigration(2, 3)
        val MIGRATION_3_4 = SessionsPrimaryKeyMigration(3, 4)
    }

}
