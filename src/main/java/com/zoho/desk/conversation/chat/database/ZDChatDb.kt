/*
 * Room database that holds every chat entity at schema version 7, shared as one instance per
 * process. getInstance builds it lazily with the full chain of migrations from version 1, and
 * callers take its two DAOs from it.
 */
package com.zoho.desk.conversation.chat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage

/**
 * exportSchema = false writes no schema file. Raising the version needs a new migration from 7
 * added to the chain below, because with no fallback configured, Room fails to open a database it
 * has no migration path for.
 */
@Database(entities = [ZDLabelEntity::class, Chat::class, Layout::class, Actor::class, ChatLayout::class, Message::class, SelectedLanguage::class], version = 7, exportSchema = false)
abstract class ZDChatDb : RoomDatabase() {

    abstract fun chatDao(): ZDChatDao

    abstract fun newChatDao(): NewChatDao

    /**
     * Exposes Room's internal invalidation-tracker setup for an outside SQLiteConnection.
     */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {

        // @Volatile makes the instance written inside the lock visible to threads that read it
        // outside the lock.
        @Volatile
        private var instance: ZDChatDb? = null

        val MIGRATION_1_2: Migration = LegacyChatsMigration(1, 2)

        val MIGRATION_2_3: Migration = Migration2To3(2, 3)

        val MIGRATION_3_4: Migration = ChatDatabaseMigration(3, 4)

        val MIGRATION_4_5: Migration = LabelActorMigration(4, 5)

        val MIGRATION_5_6: Migration = Migration5To6(5, 6)
        val MIGRATION_6_7: Migration = LayoutLanguageMigration(6, 7)

        fun getInstance(context: Context): ZDChatDb? {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // both building a database.
            if (instance == null) {
                synchronized(ZDChatDb::class.java) {
                    if (instance == null) {
                        // applicationContext keeps the database from holding on to an Activity.
                        // Each migration covers one version step, and Room chains them, so a
                        // version-1 file reaches 7 by running all six in order.
                        instance = Room.databaseBuilder(context.applicationContext, ZDChatDb::class.java, "zd_chat.db")
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
