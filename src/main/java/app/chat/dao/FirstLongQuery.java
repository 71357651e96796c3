package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQuery implements Callable {
    public final MessageDaoImpl dao;
    public final androidx.room.x0_2 query;

    public FirstLongQuery(MessageDaoImpl dao, androidx.room.x0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursor = o9.b_2.e(this.dao.database, this.query, false);
        try {
            // Stays null when there are no rows or the first column of the first row is NULL;
            // later rows are ignored.
            Long result = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            // Runs even if reading the cursor throws.
            cursor.close();
            this.query.e();
        }
    }
}
