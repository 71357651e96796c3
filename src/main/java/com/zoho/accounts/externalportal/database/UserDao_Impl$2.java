/*
 * Supplies Room's update adapter for User rows. bind fills eight SET values from a User and then
 * two WHERE values, so the row that matches its ZUID and portalId is overwritten with every field
 * of the object.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and undo its own changes, while
        // earlier work in the same transaction stays in place.
        return "UPDATE OR ABORT `USER` SET `ZUID` = ?,`portalId` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`FIRSTNAME` = ?,`LASTNAME` = ?,`CLIENT_SECRET` = ?,`CLIENT_ID` = ? WHERE `ZUID` = ? AND `portalId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Positions 1 to 8 match the SET list in createQuery, and all eight are always written, so
        // a null field clears that column.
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
        // Positions 9 and 10 feed the WHERE clause from the same zuid and portalId bound at 1 and
        // 2, so the key columns are rewritten with the values they were matched on.
        if (user.zuid == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, user.zuid);
        }
        if (user.portalId == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, user.portalId);
        }
    }

    public UserDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
