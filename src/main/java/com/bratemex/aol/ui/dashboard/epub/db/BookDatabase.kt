package com.bratemex.aol.ui.dashboard.epub.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.books.db.CatalogLiveDataProvider
import app.books.db.EpubDao

/**
 * Room database of the e-book shelf (books, bookmarks, highlights, catalog); BookDatabase_Impl is
 * its generated half and BookDatabaseOpenHelper its schema.
 */
abstract class BookDatabase : RoomDatabase() {

    abstract fun getBookDao(): EpubDao

    abstract fun getHighlightDao(): CatalogLiveDataProvider

    /** Starts change tracking on open; called by the open delegate, BookDatabaseOpenHelper. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        /** The schema version that BookDatabaseOpenHelper creates. */
        @JvmField
        val schemaVersion = 8

        @Volatile
        private var INSTANCE: BookDatabase? = null

        fun getDatabase(context: Context): BookDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BookDatabase::class.java,
                    "books_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
