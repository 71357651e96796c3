package androidx.room;

@Deprecated
public abstract class g_2<T> extends f1_2 {
    public abstract void d(t9.f_2 p0, T p1);

    public g_2(RoomDatabase database) {
        super(database);
    }

    /**
     * The statement from a() always goes back through c(), even when binding or running it throws.
     */
    public final int e(T entity) {
        t9.f_2 stmt = a();
        try {
            d(stmt, entity);
            return stmt.K1();
        } finally {
            c(stmt);
        }
    }
}
