package androidx.room;

@Deprecated
public abstract class g_2<T> extends SharedSQLiteStatement {
    public abstract void d(androidx.sqlite.db.SupportSQLiteStatement p0, T p1);

    public g_2(RoomDatabase database) {
        super(database);
    }

    /**
     * The statement from acquire() always goes back through release(), even when binding or running it throws.
     */
    public final int e(T entity) {
        androidx.sqlite.db.SupportSQLiteStatement stmt = acquire();
        try {
            d(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
