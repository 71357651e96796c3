/*
 * Keeps one process-wide Room instance, built lazily from the application context in the file
 * notification_database.
 */
package com.bratemex.aol.data.local.roomdb.dbs

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bratemex.aol.data.local.roomdb.daos.NotificationDao
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

/**
 * Room database of the notifications the user received or opened; NotificationDatabase_Impl is
 * its generated half.
 */
@Database(entities = [NotificationEntity::class], version = 7, exportSchema = false)
abstract class NotificationDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

    companion object {

        /**
         * Volatile lets a thread that skips the lock see an instance fully published by another
         * thread.
         */
        @Volatile
        private var INSTANCE: NotificationDatabase? = null

        fun getDatabase(context: Context): NotificationDatabase {
            // The second null check inside the lock stops two concurrent first callers from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                // A schema version change with no migration wipes all stored notifications.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationDatabase::class.java,
                    "notification_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
