/*
 * Read-only iterator over the keys of the map returned by zzbc's zzb(); each key is cast to
 * String, and remove always throws.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

/**
 * 遍历字符串到对象映射的键。
 */
public final class KeySetIterator implements Iterator {
    //原始 keySet 的键值迭代器
    public final Iterator keyIterator;

    public KeySetIterator(zzbc eventParams) {
        keyIterator = eventParams.zzb().keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        // A key that is not a String fails here with ClassCastException.
        return (String) this.keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
