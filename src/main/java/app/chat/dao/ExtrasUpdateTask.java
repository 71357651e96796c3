package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ExtrasUpdateTask implements Callable {
    public final MessageDaoImpl dao;

    public final String chatId;

    public final String extras;

    public final String messageId;

    public ExtrasUpdateTask(final MessageDaoImpl dao, final String extras, final String chatId, final String messageId) {
        this.dao = dao;
        this.extras = extras;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final Object call() throws Exception {
        final SharedSQLiteStatement updateStatement = this.dao.extrasStatement;
        final RoomDatabase database = this.dao.database;
        final SupportSQLiteStatement statement = updateStatement.acquire();
        final String extras = this.extras;
        if (extras == null) {
            statement.bindNull(1);
        }
        else {
            // A null extras takes the bindNull(1) branch instead; chatId and messageId have no such
            // branch and go to bindString as given.
            statement.bindString(1, extras);
        }
        statement.bindString(2, this.chatId);
        statement.bindString(3, this.messageId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.executeUpdateDelete();
                // Reached only after executeUpdateDelete returns; if it throws, endTransaction ends unmarked and
                // Room rolls the update back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back to c on every path, including a failed
            // update.
            updateStatement.release(statement);
        }
    }
}
