package com.zoho.desk.asap.localdata

import androidx.room.RoomDatabase

internal abstract class ZDPHomeDatabase : RoomDatabase() {
    companion object {

        /**
         * Shared instance that stays null until something assigns it. JvmField exposes it to Java
         * as a plain static field.
         */
        @JvmField
        var instance: ZDPHomeDatabase? = null
    }
     abstract fun getWidgetDao() : WidgetDaoImpl

    /** Starts change tracking once its open delegate (`WidgetDbCallback`) has opened the database. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

}
