/*
 * Sets message_type to argument one where chat_id and message_id equal arguments three and four; a
 * NULL argument two matches no row.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMessageTypeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE messages SET message_type = ? WHERE ? IS NOT NULL AND chat_id = ? AND message_id = ?";
    }

    public UpdateMessageTypeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
