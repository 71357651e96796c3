/*
 * Defines a reusable Room UPDATE of status for one chat_id and message_id pair. A NULL second
 * parameter makes the WHERE false, so no rows change.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

public final class StatusUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public StatusUpdateStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE messages SET status = ? WHERE ? IS NOT NULL AND chat_id = ? AND message_id = ?";
    }
}
