/*
 * Sets display_name to the first bound value on every message row whose r_chat_id and sender match
 * the second and third bound values.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDisplayNameStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE messages SET display_name = ? WHERE r_chat_id = ? AND sender = ?";
    }

    public UpdateDisplayNameStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
