/*
 * Declares the abstract database that hands out five DAOs and carries the schema step from version
 * 1 to 2. AOlDB_Impl supplies the table definitions and the DAO instances.
 */
package com.velrino.aol.roomdb.db;

import android.database.SQLException;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velrino.aol.roomdb.audio.EAudioDAO;
import com.velrino.aol.roomdb.ebook.book_download.EBookDAO;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmarkDAO;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.EBookRecentPageOpenDAO;
import com.velrino.aol.roomdb.video.VideoDownloadDAO;
import com.velrino.aol.utilities.Tracer;

public abstract class AOlDB extends RoomDatabase {

    public static final String TAG = "AOlDB";

    public abstract EAudioDAO eAudioDAO();

    public abstract VideoDownloadDAO videoDownloadDAO();

    public abstract EBookDAO eBookDAO();

    public abstract EBookmarkDAO eBookmarkDAO();

    public abstract EBookRecentPageOpenDAO eBookRecentPageOpenDAO();

    /**
     * Brings a version 1 file to version 2 by adding two nullable TEXT columns to VideoDownload;
     * existing rows get NULL in both.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both ALTERs share one try, so if the first throws, the second is skipped.
            try {
                database.execSQL("ALTER TABLE 'VideoDownload' "
                        + " ADD COLUMN 'aol_video_hls_link' TEXT DEFAULT null ");

                database.execSQL("ALTER TABLE 'VideoDownload' "
                        + " ADD COLUMN 'download_link' TEXT DEFAULT null ");
            } catch (SQLException sqlException) {
                // A failed ALTER is only logged and the migration returns normally, leaving
                // validateMigration in AOlDB_Impl to compare the resulting VideoDownload shape.
                Tracer.debug(TAG, sqlException.getMessage());
            }
        }
    };


}
