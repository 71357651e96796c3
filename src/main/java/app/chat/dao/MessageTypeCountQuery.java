package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class MessageTypeCountQuery implements Callable {
    public final MessageDaoImpl dao;
    public final String type;
    public final String chatId;
    public final String messageId;

    public MessageTypeCountQuery(MessageDaoImpl dao, String type, String chatId, String messageId) {
        this.dao = dao;
        this.type = type;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        MessageDaoImpl messageDaoImpl = this.dao;
        androidx.room.f1_2 sharedStatement = messageDaoImpl.updateMessageTypeStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        t9.f_2 statement = sharedStatement.a();
        statement.k2(1, this.type);
        String chatId = this.chatId;
        // chatId fills both positions 2 and 3.
        statement.k2(2, chatId);
        statement.k2(3, chatId);
        String messageId = this.messageId;
        // A null messageId goes through n(4) instead of k2.
        if (messageId == null) {
            statement.n(4);
        } else {
            statement.k2(4, messageId);
        }
        // The statement is handed back to sharedStatement only after the transaction ends, even on
        // failure.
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
