/*
 * Holds a reusable delete statement that removes the User rows matching both the bound ZUID and
 * the bound portalId.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM User WHERE ZUID = ? AND portalId = ?";
    }

    public UserDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
