package app.coroutines.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlocks the mutex when a lock request is cancelled.
 */
public final class MutexCancelCallback implements Function1 {
    public final CoroutineDispatcherHolder mutex;

    public MutexCancelCallback(CoroutineDispatcherHolder coroutineDispatcherHolder, CoroutineDispatcherHolder.Companion companion) {
        this.mutex = coroutineDispatcherHolder;
    }

    @Override
    public final Object invoke(Object arg0) {
        Throwable obj = (Throwable) arg0;
        this.mutex.unlock(null);
        return Unit.a;
    }
}
