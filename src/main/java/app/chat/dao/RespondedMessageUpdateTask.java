/*
 * Writes a responded message onto rows picked by chat and message id, using the DAO's shared
 * respondedMessageStatement. The statement is acquired and bound first, then executed inside its
 * own transaction, and the Integer from executeUpdateDelete is returned.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class RespondedMessageUpdateTask implements Callable {
    public final MessageDaoImpl dao;

    public final String chatId;

    public final String messageId;

    public final String respondedMessage;

    /**
     * The constructor takes respondedMessage before chatId and messageId, the same order as the
     * three bind slots in call.
     */
    public RespondedMessageUpdateTask(final MessageDaoImpl dao, final String respondedMessage, final String chatId, final String messageId) {
        this.dao = dao;
        this.respondedMessage = respondedMessage;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final Object call() throws Exception {
        final SharedSQLiteStatement updateStatement = this.dao.respondedMessageStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = updateStatement.acquire();
        // All three values go to bindString as given, with no null branch, unlike
        // ExtrasUpdateTask.
        statement.bindString(1, this.respondedMessage);
        statement.bindString(2, this.chatId);
        statement.bindString(3, this.messageId);
        // The outer finally returns the statement to its SharedSQLiteStatement even when
        // beginTransaction itself throws.
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                // This line is reached only after executeUpdateDelete returns, so a thrown update leaves the
                // transaction unmarked and Room rolls it back.
                return updatedRows;
            } finally {
                // Runs whether the update returns or throws, so the transaction always closes
                // before the statement is released.
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }
}
