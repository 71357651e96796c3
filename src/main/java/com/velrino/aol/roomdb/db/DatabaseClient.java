/*
 * Builds the Room database lazily, once per process, and then returns the same DatabaseClient to
 * every caller of getInstance.
 */
package com.velrino.aol.roomdb.db;

import android.content.Context;

import androidx.room.Room;

/** Holds the older version's one Room database (downloads, bookmarks, last pages read). */
public class DatabaseClient {
    private static final String DATABASE_NAME = "AOL_DB";
    private static DatabaseClient instance;
    private final AOlDB appDatabase;

    private DatabaseClient(Context context) {
        // The application context keeps this long-lived object from holding on to a screen. The
        // registered migration lets an existing database file be upgraded in place.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AOlDB.class, DATABASE_NAME)
                .addMigrations(AOlDB.MIGRATION_1_2)
                .build();
    }

    /**
     * synchronized so that two threads arriving together cannot both see null and build two
     * databases. The context passed on any later call is ignored.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AOlDB getAppDatabase() {
        return appDatabase;
    }
}
