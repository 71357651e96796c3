/*
 * Holds a reusable delete statement that removes every User row with the bound ZUID, whatever its
 * portalId.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM User WHERE ZUID = ?";
    }

    public UserDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
