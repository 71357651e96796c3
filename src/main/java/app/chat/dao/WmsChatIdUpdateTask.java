package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one UPDATE in its own transaction and returns the Integer from executeUpdateDelete, the same pattern as
 * ChatIdUpdateTask.
 */
public final class WmsChatIdUpdateTask implements Callable {
    public final MessageDaoImpl dao;

    public final String previousChatId;

    public final String wmsChatId;

    public WmsChatIdUpdateTask(final MessageDaoImpl dao, final String wmsChatId, final String previousChatId) {
        this.dao = dao;
        this.wmsChatId = wmsChatId;
        this.previousChatId = previousChatId;
    }

    @Override
    public final Object call() throws Exception {
        final SharedSQLiteStatement updateStatement = this.dao.wmsChatIdStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = updateStatement.acquire();
        // Position 1 takes wmsChatId and position 2 previousChatId, in the constructor's order.
        statement.bindString(1, this.wmsChatId);
        statement.bindString(2, this.previousChatId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.executeUpdateDelete();
                // This is reached only when executeUpdateDelete returns, so a thrown update leaves the transaction
                // unmarked and Room rolls it back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // This sits in the outer finally, so c gets the statement back on every path, even a
            // failed transaction.
            updateStatement.release(statement);
        }
    }
}
