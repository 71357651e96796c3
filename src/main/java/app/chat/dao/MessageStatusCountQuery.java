package app.chat.dao;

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
        androidx.room.f1_2 sharedStatement = messageDaoImpl.updateStatusStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        t9.f_2 statement = sharedStatement.a();
        statement.g(1, this.status);
        // chatId fills both positions 2 and 3.
        String chatId = this.chatId;
        statement.k2(2, chatId);
        statement.k2(3, chatId);
        String messageId = this.messageId;
        // A null messageId goes through n(4) instead of k2.
        if (messageId == null) {
            statement.n(4);
        } else {
            statement.k2(4, messageId);
        }
        // The statement is returned to sharedStatement only after the transaction ends, even when
        // K1 throws.
        try {
            roomDatabase.beginTransaction();
            try {
                Integer num = statement.K1();
                // Reached only if K1 returns normally; otherwise endTransaction rolls the work
                // back.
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
