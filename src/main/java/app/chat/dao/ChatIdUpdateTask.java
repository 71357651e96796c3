package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one UPDATE inside its own transaction and returns the Integer from K1 as the result.
 */
public final class ChatIdUpdateTask implements Callable {
    public final SessionContext dao;

    public final String chatId;

    public final String previousChatId;

    public ChatIdUpdateTask(final SessionContext dao, final String chatId, final String previousChatId) {
        this.dao = dao;
        this.chatId = chatId;
        this.previousChatId = previousChatId;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.chatIdStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        // Position 1 takes the new chat id and position 2 the previous one, in the constructor's
        // order.
        statement.k2(1, this.chatId);
        statement.k2(2, this.previousChatId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                // This runs only after K1 returns, so if K1 throws, endTransaction ends the
                // transaction unmarked and Room rolls it back.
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
