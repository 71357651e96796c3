/*
 * Runs the DAO's updateChatReadStatusStatement once. It acquires the shared statement and binds
 * four placeholders: the read flag as 1 or 0, the chat id, the status and the time. It executes
 * the statement in a transaction and returns the number of rows changed as an Integer.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ReadStatusUpdater implements Callable {
    public final MessageDaoImpl dao;
    public final boolean isRead;
    public final String chatId;
    public final int status;
    public final long time;

    public ReadStatusUpdater(final MessageDaoImpl dao, final boolean isRead, final String chatId, final int status, final long time) {
        this.dao = dao;
        this.isRead = isRead;
        this.chatId = chatId;
        this.status = status;
        this.time = time;
    }

    @Override
    public final Object call() throws Exception {
        MessageDaoImpl dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.updateChatReadStatusStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, (long) (isRead ? 1 : 0));
        statement.bindString(2, this.chatId);
        statement.bindLong(3, (long) this.status);
        statement.bindLong(4, this.time);
        Integer result;
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back.
            database.beginTransaction();
            try {
                result = Integer.valueOf(statement.executeUpdateDelete());
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the shared statement is returned for reuse even
            // when the transaction throws.
            sharedStatement.release(statement);
        }
        return result;
    }
}
