package androidx.room;

@Deprecated
public abstract class g_2<T> extends SharedSQLiteStatement {
    public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity);

    public g_2(RoomDatabase database) {
        super(database);
    }

    /**
     * The statement from acquire() always goes back through release(), even when binding or running it throws.
     */
    public final int handle(T entity) {
        androidx.sqlite.db.SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
