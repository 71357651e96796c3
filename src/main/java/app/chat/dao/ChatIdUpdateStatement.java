/*
 * Defines a reusable Room UPDATE that changes chat_id from the value bound second to the value
 * bound first, on every matching messages row.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

public final class ChatIdUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public ChatIdUpdateStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE messages SET chat_id = ? WHERE chat_id = ?";
    }
}
