/*
 * Room database that exposes one DAO each for users and OAuth tokens.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract TokenDao tokenDao();
}
