package com.zoho.accounts.externalportal.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import t9.f_2;

/**
 * Updates a User row located by its current ZUID and portalId. OR ABORT makes a constraint
 * violation fail the statement.
 */
class UserDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `USER` SET `ZUID` = ?,`portalId` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`FIRSTNAME` = ?,`LASTNAME` = ?,`CLIENT_SECRET` = ?,`CLIENT_ID` = ? WHERE `ZUID` = ? AND `portalId` = ?";
    }

    @Override
    public final void bind(f_2 stmt, Object value) {
        User user = (User) value;
        // Indexes 1 to 8 fill the SET list. Indexes 9 and 10 repeat zuid and portalId for the
        // WHERE clause, so the key columns are rewritten with their own values. A null zuid or
        // portalId matches no row.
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
        if (user.zuid == null) {
            stmt.n(9);
        } else {
            stmt.k2(9, user.zuid);
        }
        if (user.portalId == null) {
            stmt.n(10);
        } else {
            stmt.k2(10, user.portalId);
        }
    }

    public UserDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
