package com.zoho.desk.asap.api.localdata

import androidx.room.RoomDatabase

/**
 * Room database exposing the profile DAO through cacheStore().
 */
abstract class ASAPCoreDatabase : RoomDatabase() {
    abstract fun cacheStore(): ProfileDao

    /** Starts change tracking once its open delegate (`DatabaseOpenDelegate`) has opened the database. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        /**
         * Null until assigned, so callers must null-check before use.
         */
        @JvmField
        var instance: ASAPCoreDatabase? = null
    }
}
