package com.bratemex.aol.data.local.roomdb.dbs

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao

/**
 * Room base class for the downloaded-video store. Room supplies the concrete subclass. Callers get
 * the single instance from getDatabase and reach rows only through downloadedVideosDao.
 */
abstract class DownloadedVideoDatabase : RoomDatabase() {

    /**
     * Implemented by Room's generated subclass. Each call on the same instance works against the
     * same open file.
     */
    abstract fun downloadedVideosDao(): DownloadedVideosDao

    companion object {

        /**
         * Every migration below alters only this table, and columnExists is always called with it.
         * Other tables in the file are never touched by these migrations.
         */
        private const val TABLE_NAME = "DOWNLOADED_VIDEO"

        /**
         * Marked volatile so that a value written inside the synchronized block is seen by threads
         * doing the unlocked null check in getDatabase. Without it, those threads could see a
         * half-published reference.
         */
        @Volatile
        private var INSTANCE: DownloadedVideoDatabase? = null

        /**
         * Step migration from 9 to 10. It does not limit itself to the columns new in 10: it
         * checks the whole 29-column list, so it also fills in any listed column that a version-9
         * file lacks. On a table that already has all 29 columns it issues no ALTER at all.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Local copy of the table name, used for both the existence check and the ALTER
                // statement.
                val table = TABLE_NAME

                // Pairs of column name and SQLite type. Six columns are INTEGER and the other 23
                // are TEXT. The names keep their exact mixed case, such as isCheck or
                // download_expiry, because they are spliced between backticks below.
                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        // No NOT NULL or DEFAULT is given, so rows already in the table hold NULL
                        // in the new column. SQLite runs migrations inside the upgrade
                        // transaction, so a throw here rolls back the columns added earlier in the
                        // same run.
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Same routine and the same list as the 9→10 step, registered for 10→11. Re-adding is
         * prevented only by the columnExists guard, not by the version numbers.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Identical routine for the 11→12 step. Its effect depends only on which of the 29 columns
         * the table lacks, not on the start version.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Identical routine for the 12→13 step.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Identical routine for the 13→14 step.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * The only registered migration that starts at 14, so a version-14 file always goes
         * through this one.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Direct migration from 9 to 15. When upgrading, Room picks the registered migration that
         * reaches furthest from the current start. So if the target version is 15, a version-9
         * file runs this once instead of chaining the six steps. The outcome is the same either
         * way, because the routine only adds what is missing.
         */
        private val MIGRATION_9_15 = object : Migration(9, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Direct 10→15 path. Like the other direct migrations, it ends with the same set of
         * columns as the chained steps would.
         */
        private val MIGRATION_10_15 = object : Migration(10, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Direct 11→15 path. It replaces the four single steps from 11 upward.
         */
        private val MIGRATION_11_15 = object : Migration(11, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Direct 12→15 path.
         */
        private val MIGRATION_12_15 = object : Migration(12, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        /**
         * Direct 13→15 path. A version-14 start has no direct migration and uses the single 14→15
         * step.
         */
        private val MIGRATION_13_15 = object : Migration(13, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val table = TABLE_NAME

                for ((col, type) in listOf(
                    "CONTENT_ID" to "TEXT",
                    "SEASON_TITLE" to "TEXT",
                    "SEASON_ID" to "TEXT",
                    "PROGRESS" to "INTEGER",
                    "MEDIA_TITLE" to "TEXT",
                    "MEDIA_DESC" to "TEXT",
                    "SEASON_DESCRIPTION" to "TEXT",
                    "DOWNLOAD_STATUS" to "INTEGER",
                    "IS_DOWNLOADED" to "INTEGER",
                    "TIME_STAMP" to "INTEGER",
                    "MEDIA_THUMB" to "TEXT",
                    "SEASON_BANNER" to "TEXT",
                    "LIKE_COUNT" to "TEXT",
                    "MEDIA_DURATION" to "TEXT",
                    "MEDIA_PATH" to "TEXT",
                    "is_group" to "TEXT",
                    "isCheck" to "INTEGER",
                    "TYPE" to "TEXT",
                    "token" to "TEXT",
                    "lang" to "TEXT",
                    "langId" to "TEXT",
                    "srt" to "TEXT",
                    "layoutType" to "TEXT",
                    "download_expiry" to "TEXT",
                    "drm" to "TEXT",
                    "userId" to "INTEGER",
                    "accessType" to "TEXT",
                    "kid" to "TEXT",
                    "keySetId" to "TEXT"
                )) {
                    if (!columnExists(db, table, col)) {
                        db.execSQL("ALTER TABLE `$table` ADD COLUMN `$col` $type")
                    }
                }
            }
        }

        // Looks the column up in the table's PRAGMA table_info rows
        private fun columnExists(db: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
            db.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                while (cursor.moveToNext()) {
                    // The comparison is exact and case-sensitive. A column stored under different
                    // letter case counts as absent here.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == columnName) return true
                }
            }
            return false
        }

        /**
         * Returns the one shared database for the process. It is built from the application
         * context, so a caller's Activity context is not held by the instance.
         */
        fun getDatabase(context: Context): DownloadedVideoDatabase {
            // Fast path. Once INSTANCE is set, callers skip the lock entirely.
            if (INSTANCE == null) {
                // Locks on the companion object, so only one thread at a time can build the
                // database.
                synchronized(this) {
                    // Second check inside the lock. A thread that waited while another built the
                    // instance returns that instance instead of building a second one.
                    if (INSTANCE != null) return INSTANCE!!
                    // The try covers the builder, the eager open and every migration, because
                    // these all run before the assignment completes.
                    try {
                        // Registers both the step and the direct migrations. A start version with
                        // no registered path to the current one, such as one below 9 or a
                        // downgrade, falls to fallbackToDestructiveMigration. That drops the
                        // tables and recreates them empty, so the stored download records are
                        // lost. The file is opened, and any migration run, right after build(),
                        // so a failure there reaches the catch below.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            DownloadedVideoDatabase::class.java,
                            "downloaded_videos_database"
                        )
                            .addMigrations(
                                MIGRATION_9_10,
                                MIGRATION_10_11,
                                MIGRATION_11_12,
                                MIGRATION_12_13,
                                MIGRATION_13_14,
                                MIGRATION_14_15,
                                MIGRATION_9_15,
                                MIGRATION_10_15,
                                MIGRATION_11_15,
                                MIGRATION_12_15,
                                MIGRATION_13_15
                            )
                            .fallbackToDestructiveMigration()
                            .build()
                            .also { it.openHelper.writableDatabase }
                        // Reached only when building, opening and any migrations all finished
                        // without throwing. It logs at error priority, the same priority as the
                        // failure branch.
                        Log.e("DownloadedVideoDatabase", "Migration success, recreating DB")
                    } catch (e: IllegalStateException) {
                        // Only IllegalStateException is caught. Room raises it, for example, when
                        // a migrated table does not match the schema it expects. Other exceptions,
                        // such as an SQLite error from ALTER, propagate to the caller and leave
                        // INSTANCE null.
                        Log.e("DownloadedVideoDatabase", "Migration failed, recreating DB", e)
                        // Removes the database file and its companion files, so the rebuild below
                        // starts from an empty database at the target version. All stored download
                        // rows are lost.
                        context.deleteDatabase("downloaded_videos_database")
                        // The rebuild registers no migrations and is not opened eagerly. The file
                        // is created on first DAO use, and a later version change on this install
                        // is handled only by destructive fallback.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            DownloadedVideoDatabase::class.java,
                            "downloaded_videos_database"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            // Non-null on every path that reaches this line. Either an earlier call or this one
            // assigned INSTANCE, or the catch reassigned it after a failure.
            return INSTANCE!!
        }
    }
}
