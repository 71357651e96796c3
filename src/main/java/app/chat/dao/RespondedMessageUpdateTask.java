package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class RespondedMessageUpdateTask implements Callable {
    public final SessionContext dao;

    public final String chatId;

    public final String messageId;

    public final String respondedMessage;

    public RespondedMessageUpdateTask(final SessionContext dao, final String respondedMessage, final String chatId, final String messageId) {
        this.dao = dao;
        this.respondedMessage = respondedMessage;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.respondedMessageStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        // respondedMessage has no null branch here, unlike extras in ExtrasUpdateTask; positions
        // follow the constructor's order.
        statement.k2(1, this.respondedMessage);
        statement.k2(2, this.chatId);
        statement.k2(3, this.messageId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                database.setTransactionSuccessful();
                // This line is reached only after K1 returns, so a thrown update leaves the
                // transaction unmarked and Room rolls it back.
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to c on every path, whether or not the transaction succeeds.
            updateStatement.c(statement);
        }
    }
}
