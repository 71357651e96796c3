/*
 * Fills eight numbered placeholders of the DAO's updateMessageReadStatusStatement from the
 * captured read flag, chat and conversation ids, status, message uid and time. It then calls K1
 * inside a database transaction and returns that int result boxed as an Integer.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class MessageStatusUpdater implements Callable {
    public final SessionContext dao;
    public final boolean isRead;
    public final String chatId;
    public final String conversationId;
    public final int status;
    public final String messageUid;
    public final long time;

    public MessageStatusUpdater(final SessionContext dao, final boolean isRead, final String chatId, final String conversationId, final int status, final String messageUid, final long time) {
        this.dao = dao;
        this.isRead = isRead;
        this.chatId = chatId;
        this.conversationId = conversationId;
        this.status = status;
        this.messageUid = messageUid;
        this.time = time;
    }

    @Override
    public final Object call() throws Exception {
        SessionContext dao = this.dao;
        androidx.room.f1_2 sharedStatement = dao.updateMessageReadStatusStatement;
        RoomDatabase database = dao.database;
        t9.f_2 statement = sharedStatement.a();
        // isRead becomes 1 or 0 before it goes to index 1.
        statement.g(1, (long) (isRead ? 1 : 0));
        // The chat and conversation ids each fill two placeholders
        String chatIdValue = chatId;
        // A null id takes the n branch instead of k2 for both of its indexes; for example, a null
        // chatId sends 2 and 3 to n.
        if (chatIdValue == null) {
            statement.n(2);
        } else {
            statement.k2(2, chatIdValue);
        }
        if (chatIdValue == null) {
            statement.n(3);
        } else {
            statement.k2(3, chatIdValue);
        }
        String conversationIdValue = conversationId;
        if (conversationIdValue == null) {
            statement.n(4);
        } else {
            statement.k2(4, conversationIdValue);
        }
        if (conversationIdValue == null) {
            statement.n(5);
        } else {
            statement.k2(5, conversationIdValue);
        }
        // Indexes 6 to 8 take status, messageUid and time with no null branch.
        statement.g(6, status);
        statement.k2(7, messageUid);
        statement.g(8, time);
        Integer result;
        // setTransactionSuccessful is reached only if K1 returns. If K1 throws, endTransaction
        // still runs on a transaction that was never marked successful, so Room rolls it back.
        try {
            database.beginTransaction();
            try {
                result = Integer.valueOf(statement.K1());
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement from a() goes back to c in the outer finally, so this step runs even
            // when the transaction code throws.
            sharedStatement.c(statement);
        }
        return result;
    }
}
