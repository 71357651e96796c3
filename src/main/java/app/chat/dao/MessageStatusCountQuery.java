/*
 * Writes a status through the DAO's shared updateStatusStatement. It binds status to parameter 1,
 * the chat id to parameters 2 and 3, and the message id (or NULL) to parameter 4. It then runs the
 * statement in a transaction and returns the affected row count.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class MessageStatusCountQuery implements Callable {
    public final MessageDaoImpl dao;
    public final int status;
    public final String chatId;
    public final String messageId;

    public MessageStatusCountQuery(MessageDaoImpl dao, int status, String chatId, String messageId) {
        this.dao = dao;
        this.status = status;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageDaoImpl messageDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = messageDaoImpl.updateStatusStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The int status is widened to a long; for example, 5 is bound as 5L.
        statement.bindLong(1, this.status);
        String chatId = this.chatId;
        // The same chatId is bound to parameters 2 and 3, so the SQL uses it in two places.
        statement.bindString(2, chatId);
        statement.bindString(3, chatId);
        String messageId = this.messageId;
        // A null messageId goes through bindNull(4) instead of bindString.
        if (messageId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, messageId);
        }
        // The statement is returned to sharedStatement only after the transaction ends, even when
        // executeUpdateDelete throws.
        try {
            roomDatabase.beginTransaction();
            try {
                Integer num = statement.executeUpdateDelete();
                // Reached only if executeUpdateDelete returns normally; otherwise endTransaction rolls the work
                // back.
                roomDatabase.setTransactionSuccessful();
                // This is the row count from executeUpdateDelete; 0 means no row matched.
                return num;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
