/*
 * Lazily builds the one Room database, applying the three migrations in order from version 1 up to
 * 4.
 */
package com.zoho.gc.chat.database

import android.content.Context
import androidx.room.Room

internal class DatabaseProvider2 {

    fun getDatabase(context: Context): ZDGCDatabase = ZDGCDatabase.INSTANCE ?: synchronized(this) {
        // Rechecked inside the lock so a thread that waited here reuses the instance just built.
        ZDGCDatabase.INSTANCE ?: Room.databaseBuilder(
            context.applicationContext,
            ZDGCDatabase::class.java,
            "guided_conversation.db"
        ).addMigrations(ZDGCDatabase.MIGRATION_1_2).addMigrations(ZDGCDatabase.MIGRATION_2_3).addMigrations(ZDGCDatabase.MIGRATION_3_4).build().also { ZDGCDatabase.INSTANCE = it }

    }

}
