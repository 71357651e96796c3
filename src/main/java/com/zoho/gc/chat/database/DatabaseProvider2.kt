package com.zoho.gc.chat.database

import android.content.Context
import androidx.room.Room

internal class DatabaseProvider2 {

    /**
     * The second INSTANCE check inside synchronized stops two threads from each building a
     * database. applicationContext avoids holding an Activity.
     */
    fun getDatabase(context: Context): ZDGCDatabase = ZDGCDatabase.INSTANCE ?: synchronized(this) {
        ZDGCDatabase.INSTANCE ?: Room.databaseBuilder(
            context.applicationContext,
            ZDGCDatabase::class.java,
            "guided_conversation.db"
        ).addMigrations(ZDGCDatabase.MIGRATION_1_2).addMigrations(ZDGCDatabase.MIGRATION_2_3).addMigrations(ZDGCDatabase.MIGRATION_3_4).build().also { ZDGCDatabase.INSTANCE = it }

    }

    companion object {

        @Throws(m5.a_2::class)
        fun wrapException(source: k5.e_2, message: String, exception: Exception): Exception {
            // Only the two l5 types are rewrapped with the new message; any other exception throws
            // m5.a_2.
            return when (exception) {
                is l5.a_2 -> l5.a_2(source, message)
                is l5.c_2 -> l5.c_2(source, message)
                else -> throw m5.a_2()
            }
        }

    }

}
