/*
 * Runs a caller-built Room query and returns the first column of its first row as a Long, or 0L
 * when there are no rows.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl;

import java.util.concurrent.Callable;

public final class FirstLongQuery2 implements Callable {
    public final MessageDaoImpl dao;

    /**
     * Prepared and bound by the caller; call releases it in finally, so it must not be reused
     * after call returns.
     */
    public final RoomSQLiteQuery statement;

    public FirstLongQuery2(final MessageDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        final MobilistenDatabase_Impl dao = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = DBUtil.query(dao, statement, false);
        try {
            Object result;
            // Only the first row is read; any later rows are ignored.
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            else {
                // Both branches box to Long, so the result is always a Long and never null, e.g.
                // an empty result gives 0L.
                result = 0L;
            }
            return result;
        }
        finally {
            // The cursor is closed before the query is released, and both run whether the read
            // returns or throws.
            cursor.close();
            statement.release();
        }
    }
}
