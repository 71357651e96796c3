package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Moves all three ids of the rows with an acknowledgement key in one transaction and returns the
 * Integer from K1.
 */
public final class AcknowledgementUpdateTask implements Callable {
    public final SessionContext dao;

    public final String acknowledgementKey;

    public final String chatId;

    public final String conversationId;

    public final String rChatId;

    public AcknowledgementUpdateTask(final SessionContext dao, final String conversationId, final String chatId, final String rChatId, final String acknowledgementKey) {
        this.dao = dao;
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.rChatId = rChatId;
        this.acknowledgementKey = acknowledgementKey;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.acknowledgementStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        // Positions 1 to 4 follow the constructor: conversationId, chatId, rChatId, then the
        // acknowledgementKey that selects the rows.
        statement.k2(1, this.conversationId);
        statement.k2(2, this.chatId);
        statement.k2(3, this.rChatId);
        statement.k2(4, this.acknowledgementKey);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                // This runs only after K1 returns, so if it throws, none of the three columns keep
                // a partial change.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.c(statement);
        }
    }
}
