package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for the live-chat SDK's generated shared statements that are not in this tree: an
 * UPDATE of the `messages` table given as its SQL, its values bound by the callable that runs it.
 */
public final class MessageColumnUpdateStatement extends SharedSQLiteStatement {
    private final String sql;

    public MessageColumnUpdateStatement(RoomDatabase database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    public String createQuery() {
        return sql;
    }
}
