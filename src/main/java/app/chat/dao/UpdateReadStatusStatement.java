/*
 * Sets read_status to argument one on rows whose chat_id and status equal arguments two and three
 * and whose server_time is below argument four.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReadStatusStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE messages SET read_status = ? WHERE chat_id = ? AND status = ? AND server_time < ?";
    }

    public UpdateReadStatusStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
