package app.flow;

import app.reactive.Source;

/**
 * Source whose items share a common key.
 */
public abstract class KeyedSource<K, T> extends Source<T> {

    public final K key;

    /**
     * The key is fixed at construction; nothing here checks it for null.
     */
    public KeyedSource(K key) {
        this.key = key;
    }
}
