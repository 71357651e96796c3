/*
 * Defines a reusable Room UPDATE that sets conversation_id, chat_id and r_chat_id, bound in that
 * order, on every messages row matching the acknowledgement_key bound fourth.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

public final class AcknowledgementUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public AcknowledgementUpdateStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE messages SET conversation_id = ?, chat_id = ?, r_chat_id = ? WHERE acknowledgement_key = ?";
    }
}
