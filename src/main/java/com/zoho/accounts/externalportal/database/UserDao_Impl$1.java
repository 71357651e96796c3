/*
 * Supplies Room's insertion adapter for User rows. createQuery gives an insert-or-replace
 * statement over eight columns, and bind fills its placeholders from one User, writing SQL NULL
 * for each null field.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // With OR REPLACE, an insert that breaks a uniqueness or primary-key constraint deletes
        // the conflicting row and writes this one, instead of failing.
        return "INSERT OR REPLACE INTO `USER` (`ZUID`,`portalId`,`EMAIL`,`DISPLAYNAME`,`FIRSTNAME`,`LASTNAME`,`CLIENT_SECRET`,`CLIENT_ID`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Placeholder positions 1 to 8 follow the column list in createQuery, so changing only one
        // side puts values in the wrong columns; for example, clientSecret must stay at 7 to land
        // in CLIENT_SECRET.
        User user = (User) value;
        if (user.zuid == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, user.zuid);
        }
        if (user.portalId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, user.portalId);
        }
        if (user.email == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, user.email);
        }
        if (user.displayName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, user.displayName);
        }
        if (user.firstName == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, user.firstName);
        }
        if (user.lastName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, user.lastName);
        }
        if (user.clientSecret == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, user.clientSecret);
        }
        if (user.clientId == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, user.clientId);
        }
    }

    public UserDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
