package app.chat.dao;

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
        androidx.room.f1_2 sharedStatement = messageDaoImpl.updateStatusByAcknowledgementStatement;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        t9.f_2 statement = sharedStatement.a();
        // Positions 1 to 3 take status, acknowledgementKey and messageType, in that order.
        statement.g(1, this.status);
        statement.k2(2, this.acknowledgementKey);
        statement.k2(3, this.messageType);
        // The statement goes back to sharedStatement only after the transaction has ended, whether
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
