/*
 * Lazily builds the app's single Room database for guided_conversation.db and caches it in
 * ZDGCDatabase.instance. Existing files are upgraded through the 1→2, 2→3 and 3→4 migrations.
 */
package com.zoho.bm.chat.database

import android.content.Context
import androidx.room.Room

class DatabaseProvider {
    fun getDatabase(context: Context): ZDGCDatabase {
        // The cached instance is returned without locking; otherwise it is built under the
        // database class's lock.
        return ZDGCDatabase.instance ?: synchronized(ZDGCDatabase::class.java) {
            // Checked again under the lock, so a thread that waited while another built the
            // database returns that instance rather than building a second.
            ZDGCDatabase.instance?.let { return it }
            val ins = Room.databaseBuilder(
                context.applicationContext,
                ZDGCDatabase::class.java,
                "guided_conversation.db"
            )
                .addMigrations(ZDGCDatabase.MIGRATION_1_2)
                .addMigrations(ZDGCDatabase.MIGRATION_2_3)
                .addMigrations(ZDGCDatabase.MIGRATION_3_4)
                .build()
            ZDGCDatabase.instance = ins
            ins
        }
    }
}
