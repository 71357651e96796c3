package app.chat.dao;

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
        androidx.room.f1_2 sharedStatement = messageDaoImpl.updateStatusByConversationStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        t9.f_2 statement = sharedStatement.a();
        // Positions 1 to 3 take status, conversationId and messageType, in that order.
        statement.g(1, this.status);
        statement.k2(2, this.conversationId);
        statement.k2(3, this.messageType);
        // The statement returns to sharedStatement only after the transaction has ended, whether
        // or not K1 threw.
        try {
            roomDatabase.beginTransaction();
            try {
                Integer num = statement.K1();
                // Skipped if K1 throws, so endTransaction then rolls back.
                roomDatabase.setTransactionSuccessful();
                return num;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.c(statement);
        }
    }
}
