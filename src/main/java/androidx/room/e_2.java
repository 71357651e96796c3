package androidx.room;

public interface e_2 {
    /**
     * Returns the t9.c_2 that the implementer reports as its delegate.
     */
    t9.c_2 getDelegate();
}
