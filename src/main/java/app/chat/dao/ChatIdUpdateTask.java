package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one UPDATE inside its own transaction and returns the Integer from executeUpdateDelete as the result.
 */
public final class ChatIdUpdateTask implements Callable {
    public final MessageDaoImpl dao;

    public final String chatId;

    public final String previousChatId;

    public ChatIdUpdateTask(final MessageDaoImpl dao, final String chatId, final String previousChatId) {
        this.dao = dao;
        this.chatId = chatId;
        this.previousChatId = previousChatId;
    }

    @Override
    public final Object call() throws Exception {
        final SharedSQLiteStatement updateStatement = this.dao.chatIdStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = updateStatement.acquire();
        // Position 1 takes the new chat id and position 2 the previous one, in the constructor's
        // order.
        statement.bindString(1, this.chatId);
        statement.bindString(2, this.previousChatId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.executeUpdateDelete();
                // This runs only after executeUpdateDelete returns, so if executeUpdateDelete throws, endTransaction ends the
                // transaction unmarked and Room rolls it back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }
}
