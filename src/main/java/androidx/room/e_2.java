package androidx.room;

public interface e_2 {
    /**
     * Returns the open helper that the implementer reports as its delegate.
     */
    androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();
}
