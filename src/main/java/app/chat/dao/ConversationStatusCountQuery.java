/*
 * Updates rows through the DAO's shared updateStatusByConversationStatement. It binds status,
 * conversation id and message type to parameters 1 to 3, runs the statement in a transaction and
 * returns the affected row count. The statement is acquired per call and handed back in the outer
 * finally.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ConversationStatusCountQuery implements Callable {
    public final MessageDaoImpl dao;
    public final int status;
    public final String conversationId;
    public final String messageType;

    public ConversationStatusCountQuery(MessageDaoImpl dao, int status, String conversationId, String messageType) {
        this.dao = dao;
        this.status = status;
        this.conversationId = conversationId;
        this.messageType = messageType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageDaoImpl messageDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = messageDaoImpl.updateStatusByConversationStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        // Acquired outside the try, so release is reached only for a statement that was actually
        // obtained.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Parameter 1 takes the status widened to a long; for example, status 1 becomes 1L.
        statement.bindLong(1, this.status);
        // The conversation id and message type are bound without a null check, unlike messageId in
        // MessageStatusCountQuery.
        statement.bindString(2, this.conversationId);
        statement.bindString(3, this.messageType);
        // The statement returns to sharedStatement only after the transaction has ended, whether
        // or not executeUpdateDelete threw.
        try {
            roomDatabase.beginTransaction();
            try {
                Integer num = statement.executeUpdateDelete();
                // Skipped if executeUpdateDelete throws, so endTransaction then rolls back.
                roomDatabase.setTransactionSuccessful();
                // The Integer returned is the changed-row count; 0 means no row matched.
                return num;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
