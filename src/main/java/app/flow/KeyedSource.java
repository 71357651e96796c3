package app.flow;

import io.reactivex.Flowable;

/**
 * Source whose items share a common key.
 */
public abstract class KeyedSource<K, T> extends Flowable<T> {

    public final K key;

    /**
     * The key is fixed at construction; nothing here checks it for null.
     */
    public KeyedSource(K key) {
        this.key = key;
    }
}
