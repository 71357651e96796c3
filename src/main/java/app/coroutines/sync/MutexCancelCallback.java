package app.coroutines.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Unlocks the mutex when a lock request is cancelled.
 */
public final class MutexCancelCallback implements Function1 {
    public final MutexImpl mutex;

    /**
     * The second argument is the mutex's waiting continuation, package-private in kotlinx.coroutines.sync;
     * it is not kept.
     */
    public MutexCancelCallback(MutexImpl mutexImpl, Object continuation) {
        this.mutex = mutexImpl;
    }

    @Override
    public final Object invoke(Object arg0) {
        Throwable obj = (Throwable) arg0;
        this.mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
