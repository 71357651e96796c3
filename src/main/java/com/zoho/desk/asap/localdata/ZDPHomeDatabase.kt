package com.zoho.desk.asap.localdata

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

internal abstract class ZDPHomeDatabase : RoomDatabase() {
    companion object {

        /**
         * Shared instance that stays null until something assigns it. JvmField exposes it to Java
         * as a plain static field.
         */
        @JvmField
        var instance: ZDPHomeDatabase? = null

        /** The home's widget database, opened on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ZDPHomeDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, ZDPHomeDatabase::class.java, "ZDPHomeDatabase").build().also { instance = it }
    }
     abstract fun getWidgetDao() : WidgetDaoImpl

    /** Starts change tracking once its open delegate (`WidgetDbCallback`) has opened the database. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

}
