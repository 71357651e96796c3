/*
 * Turns a nullable Boolean into a nullable Integer, passes it and the two ids to a statement taken
 * from the session's statusStatement, and runs that statement in its own transaction, returning
 * the Integer result.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class StatusUpdateTask implements Callable {
    public final SessionContext dao;

    public final String chatId;

    public final String messageId;

    public final Boolean status;

    /**
     * The constructor takes status before chatId and messageId, and call uses them in slots 1, 2
     * and 3.
     */
    public StatusUpdateTask(final SessionContext dao, final Boolean status, final String chatId, final String messageId) {
        this.dao = dao;
        this.status = status;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.statusStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        final Boolean status = this.status;
        // The flag is bound as 0/1, or as NULL when absent
        Integer statusValue;
        if (status == null) {
            statusValue = null;
        }
        else {
            if (status) {
                statusValue = 1;
            }
            else {
                statusValue = 0;
            }
        }
        // A null statusValue leads to n(1); otherwise g gets slot 1 and the int. For example,
        // Boolean.TRUE gives g(1, 1) and Boolean.FALSE gives g(1, 0).
        if (statusValue == null) {
            statement.n(1);
        }
        else {
            statement.g(1, statusValue.intValue());
        }
        statement.k2(2, this.chatId);
        statement.k2(3, this.messageId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                // Reached only after K1 returns; if K1 throws, endTransaction runs without this
                // mark and Room rolls the transaction back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // c receives the statement in an outer finally, so it runs even when beginTransaction
            // or the update throws.
            updateStatement.c(statement);
        }
    }
}
