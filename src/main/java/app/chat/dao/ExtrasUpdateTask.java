package app.chat.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ExtrasUpdateTask implements Callable {
    public final SessionContext dao;

    public final String chatId;

    public final String extras;

    public final String messageId;

    public ExtrasUpdateTask(final SessionContext dao, final String extras, final String chatId, final String messageId) {
        this.dao = dao;
        this.extras = extras;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public final Object call() throws Exception {
        final androidx.room.f1_2 updateStatement = this.dao.extrasStatement;
        final RoomDatabase database = this.dao.database;
        final t9.f_2 statement = updateStatement.a();
        final String extras = this.extras;
        if (extras == null) {
            statement.n(1);
        }
        else {
            // A null extras takes the n(1) branch instead; chatId and messageId have no such
            // branch and go to k2 as given.
            statement.k2(1, extras);
        }
        statement.k2(2, this.chatId);
        statement.k2(3, this.messageId);
        try {
            database.beginTransaction();
            try {
                final Integer updatedRows = statement.K1();
                // Reached only after K1 returns; if it throws, endTransaction ends unmarked and
                // Room rolls the update back.
                database.setTransactionSuccessful();
                return updatedRows;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back to c on every path, including a failed
            // update.
            updateStatement.c(statement);
        }
    }
}
