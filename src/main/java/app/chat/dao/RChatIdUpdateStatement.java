/*
 * Defines a reusable Room UPDATE that sets r_chat_id to the first bound value on every messages
 * row whose chat_id equals the second.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

public final class RChatIdUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public RChatIdUpdateStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE messages SET r_chat_id = ? WHERE chat_id = ?";
    }
}
