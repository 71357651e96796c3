/*
 * Runs one write through the DAO's shared updateStatusByAcknowledgementStatement. call binds
 * status, acknowledgement key and message type to parameters 1 to 3, then executes the statement
 * inside a transaction on the DAO's database. It returns the affected row count as an Integer.
 * Each acquire is paired with the release in the outer finally.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class AcknowledgementStatusCountQuery implements Callable {
    public final MessageDaoImpl dao;
    public final int status;
    public final String acknowledgementKey;
    public final String messageType;

    public AcknowledgementStatusCountQuery(MessageDaoImpl dao, int status, String acknowledgementKey, String messageType) {
        this.dao = dao;
        this.status = status;
        this.acknowledgementKey = acknowledgementKey;
        this.messageType = messageType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageDaoImpl messageDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = messageDaoImpl.updateStatusByAcknowledgementStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        // Acquired before the try, so a failure here leaves nothing to release.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The int status is widened to a long for parameter 1; for example, status 3 is bound as
        // 3L.
        statement.bindLong(1, this.status);
        // Unlike MessageStatusCountQuery, there is no null check here; both strings go straight to
        // bindString.
        statement.bindString(2, this.acknowledgementKey);
        statement.bindString(3, this.messageType);
        // The statement goes back to sharedStatement only after the transaction has ended, whether
        // or not executeUpdateDelete threw.
        try {
            roomDatabase.beginTransaction();
            try {
                Integer num = statement.executeUpdateDelete();
                // Skipped if executeUpdateDelete throws, so endTransaction then rolls back.
                roomDatabase.setTransactionSuccessful();
                // This is the number of rows that executeUpdateDelete changed, so 0 means no row
                // matched the three bound values.
                return num;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
