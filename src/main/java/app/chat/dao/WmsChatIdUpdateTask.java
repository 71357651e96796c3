package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one UPDATE in its own transaction and returns the Integer from K1, the same pattern as
 * ChatIdUpdateTask.
 */
public final class WmsChatIdUpdateTask implements Callable {
    public final SessionContext dao;

    public final String previousChatId;

    public final String wmsChatId;

    public WmsChatIdUpdateTask(final SessionContext dao, final String wmsChatId, final String previousChatId) {
        this.dao = dao;
        this.wmsChatId = wmsChatId;
        this.previousChatId = previousChatId;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.wmsChatIdStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        // Position 1 takes wmsChatId and position 2 previousChatId, in the constructor's order.
        statement.k2(1, this.wmsChatId);
        statement.k2(2, this.previousChatId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                // This is reached only when K1 returns, so a thrown update leaves the transaction
                // unmarked and Room rolls it back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // This sits in the outer finally, so c gets the statement back on every path, even a
            // failed transaction.
            updateStatement.c(statement);
        }
    }
}
