package app.chat.dao;

import android.database.Cursor;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as an Integer.
 */
public final class MessageCountQuery implements Callable {
    public final SessionContext dao;

    public final androidx.room.x0_2 statement;

    public MessageCountQuery(final SessionContext dao, final androidx.room.x0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        final MobilistenDatabase_Impl dao = this.dao.database;
        final androidx.room.x0_2 statement = this.statement;
        final Cursor cursor = o9.b_2.e(dao, statement, false);
        try {
            Object count;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            else {
                // With no row the result is 0 rather than null, so an empty result cannot be told
                // apart from a count of zero.
                count = 0;
            }
            return count;
        }
        finally {
            // Both steps run in finally, so they happen even when getInt throws.
            cursor.close();
            statement.e();
        }
    }
}
