package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Moves all three ids of the rows with an acknowledgement key in one transaction and returns the
 * Integer from executeUpdateDelete.
 */
public final class AcknowledgementUpdateTask implements Callable {
    public final MessageDaoImpl dao;

    public final String acknowledgementKey;

    public final String chatId;

    public final String conversationId;

    public final String rChatId;

    public AcknowledgementUpdateTask(final MessageDaoImpl dao, final String conversationId, final String chatId, final String rChatId, final String acknowledgementKey) {
        this.dao = dao;
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.rChatId = rChatId;
        this.acknowledgementKey = acknowledgementKey;
    }

    @Override
    public final Object call() throws Exception {
        final SharedSQLiteStatement updateStatement = this.dao.acknowledgementStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = updateStatement.acquire();
        // Positions 1 to 4 follow the constructor: conversationId, chatId, rChatId, then the
        // acknowledgementKey that selects the rows.
        statement.bindString(1, this.conversationId);
        statement.bindString(2, this.chatId);
        statement.bindString(3, this.rChatId);
        statement.bindString(4, this.acknowledgementKey);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.executeUpdateDelete();
                // This runs only after executeUpdateDelete returns, so if it throws, none of the three columns keep
                // a partial change.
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
