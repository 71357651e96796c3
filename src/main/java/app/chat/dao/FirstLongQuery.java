/*
 * Runs a Room query and reads a single nullable Long from column 0 of the first result row. The
 * cursor is closed and the query is released in a finally block, whether or not reading succeeds.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQuery implements Callable {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstLongQuery(MessageDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            Long result = null;
            // Returns null both when there are no rows and when column 0 of the first row is NULL;
            // any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor is closed, even if reading threw.
            this.query.release();
        }
    }
}
