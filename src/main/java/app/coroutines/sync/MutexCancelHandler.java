/*
 * Three-argument cancellation callback for a lock request on a CoroutineDispatcherHolder: it casts
 * the Throwable, Unit and CoroutineContext arguments, then clears the holder's owner field through
 * the static field updater and releases the lock.
 */
package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Clears the mutex owner and unlocks the mutex when a lock request is cancelled.
 */
public final class MutexCancelHandler implements Function3 {
    public final CoroutineDispatcherHolder mutex;

    /**
     * Only the holder is kept; the companion argument is not stored.
     */
    public MutexCancelHandler(CoroutineDispatcherHolder coroutineDispatcherHolder, CoroutineDispatcherHolder.Companion companion) {
        this.mutex = coroutineDispatcherHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object obj3) {
        Throwable obj = (Throwable) o;
        Unit context = (Unit) o2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        AtomicReferenceFieldUpdater updater = CoroutineDispatcherHolder.OWNER_UPDATER;
        // The owner is reset to null before unlock runs, so the holder no longer names an owner
        // when the release happens.
        updater.set(this.mutex, null);
        this.mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
