package com.zoho.accounts.externalportal.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import t9.f_2;

/**
 * Inserts a User. If the row conflicts with an existing row on a unique constraint, the existing
 * row is replaced instead of the insert failing.
 */
class UserDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `USER` (`ZUID`,`portalId`,`EMAIL`,`DISPLAYNAME`,`FIRSTNAME`,`LASTNAME`,`CLIENT_SECRET`,`CLIENT_ID`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(f_2 stmt, Object value) {
        User user = (User) value;
        // Indexes 1 to 8 follow the column list in createQuery. A change to either must be
        // mirrored in the other.
        if (user.zuid == null) {
            stmt.n(1);
        } else {
            stmt.k2(1, user.zuid);
        }
        if (user.portalId == null) {
            stmt.n(2);
        } else {
            stmt.k2(2, user.portalId);
        }
        if (user.email == null) {
            stmt.n(3);
        } else {
            stmt.k2(3, user.email);
        }
        if (user.displayName == null) {
            stmt.n(4);
        } else {
            stmt.k2(4, user.displayName);
        }
        if (user.firstName == null) {
            stmt.n(5);
        } else {
            stmt.k2(5, user.firstName);
        }
        if (user.lastName == null) {
            stmt.n(6);
        } else {
            stmt.k2(6, user.lastName);
        }
        if (user.clientSecret == null) {
            stmt.n(7);
        } else {
            stmt.k2(7, user.clientSecret);
        }
        if (user.clientId == null) {
            stmt.n(8);
        } else {
            stmt.k2(8, user.clientId);
        }
    }

    public UserDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
