/*
 * Lazy, thread-safe memoizing wrapper around another Provider2: the first get calls the wrapped
 * provider once under a lock and caches the result, and later calls return the cache after a
 * single volatile read. UNINITIALIZED marks the empty state, so a cached null still counts as a
 * cached value.
 */
package integrity.ipc;

public final class DoubleCheck implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 provider;
    public volatile Object value;

    public static DoubleCheck provider(Provider2 provider) {

        // Wrapping an existing DoubleCheck would only add a second lock and cache, so it is
        // returned as is.
        if (provider instanceof DoubleCheck) {
            return ((DoubleCheck)provider);
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.value = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == DoubleCheck.UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // A recursive get from inside provider.get on the same thread may already have
                    // stored a value; the same instance is kept, a different one throws.
                    Object currentInstance = value;
                    if (currentInstance == DoubleCheck.UNINITIALIZED || currentInstance == result) {
                        value = result;
                    } else {
                        throw new IllegalStateException(
                          "Scoped provider was invoked recursively returning different results: "
                              + currentInstance
                              + " & "
                              + result
                              + ". This is likely due to a circular dependency.");
                    }
                    // Drops the wrapped provider once the value is cached; if provider.get threw,
                    // value stays UNINITIALIZED and the provider is kept for a retry.
                    provider = null;
                }
            }
        }
        return result;
    }
}
