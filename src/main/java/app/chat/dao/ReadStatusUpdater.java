package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Chat-wide counterpart of MessageStatusUpdater. It runs the shared chat read-status statement
 * with four positional placeholders in its own transaction and returns the result as an Integer.
 */
public final class ReadStatusUpdater implements Callable {
    public final SessionContext dao;
    public final boolean isRead;
    public final String chatId;
    public final int status;
    public final long time;

    public ReadStatusUpdater(final SessionContext dao, final boolean isRead, final String str, final int status, final long time) {
        this.dao = dao;
        this.isRead = isRead;
        this.chatId = str;
        this.status = status;
        this.time = time;
    }

    @Override
    public final Object call() throws Exception {
        SessionContext dao = this.dao;
        androidx.room.f1_2 sharedStatement = dao.updateChatReadStatusStatement;
        RoomDatabase database = dao.database;
        t9.f_2 statement = sharedStatement.a();
        statement.g(1, (long) (isRead ? 1 : 0));
        statement.k2(2, this.chatId);
        statement.g(3, (long) this.status);
        statement.g(4, this.time);
        Integer result;
        try {
            database.beginTransaction();
            try {
                result = Integer.valueOf(statement.K1());
                // Reached only when execution does not throw. Otherwise endTransaction closes the
                // transaction without marking it successful.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs whether or not the transaction step throws.
            sharedStatement.c(statement);
        }
        return result;
    }
}
