/*
 * Holds the SQL that deletes every message row whose chat_id and message_type equal the two bound
 * values, in that order.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMessagesByChatAndTypeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM messages WHERE chat_id = ? AND message_type = ?";
    }

    public DeleteMessagesByChatAndTypeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
