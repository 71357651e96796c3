/*
 * Process-wide singleton that queues runnables onto the Android main thread. getInstance and post
 * both use double-checked locking, the instance on the class monitor and the handler on the
 * holder's lock, so each is created at most once and only when first needed.
 */
package app.mainthread;

import android.os.Looper;

import com.google.common.primitives.ChatMessageLayouts;

/**
 * Main thread poster
 *
 */
public final class MainThreadPoster extends ChatMessageLayouts {
    public static volatile MainThreadPoster instance;
    public static final Companion LOCK = new Companion();
    public final QueryParamAppender holder = new QueryParamAppender();

    /**
     * The volatile read returns an existing instance without locking; the second null check inside
     * the lock stops two racing threads from each building one.
     */
    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        QueryParamAppender executor = holder;
        // Lazily create the main-thread handler with double-checked locking.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    // The handler is bound to the main Looper and is built on the first post, not
                    // when the poster is constructed.
                    executor.mainHandler = QueryParamAppender.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
