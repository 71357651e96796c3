/*
 * Runs a suspending block for a RoomDatabase, deciding whether it can run on the caller's
 * coroutine or must be moved off it. a runs the block in place when the database is in
 * compatibility mode, open and already in a transaction, or when the caller's context lacks the
 * o0_2 marker; otherwise it goes through c. b always goes through c, after wrapping the block in
 * l0_2 together with the database. c wraps the block in m0_2 and either hands it to f10.i_2.f with
 * a stored interceptor or submits it to the database's transaction executor.
 */
package androidx.room;

import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class j0_2 {
    public static final <R> Object a(RoomDatabase roomDatabase, Function1<? super Continuation<? super R>, ? extends Object> function1, Continuation<? super R> continuation) {
        // All three conditions must hold; when any one fails, the marker check below decides.
        if (roomDatabase.inCompatibilityMode() && roomDatabase.isOpenInternal$room_runtime() && roomDatabase.inTransaction()) {
            return function1.invoke(continuation);
        }
        // Without the marker the block runs directly, so only a context carrying o0_2 reaches c.
        if (continuation.getContext().get(o0_2.INSTANCE) == null) {
            return function1.invoke(continuation);
        }
        return c(roomDatabase, function1, continuation);
    }

    public static final <R> Object b(RoomDatabase roomDatabase, Function1<? super Continuation<? super R>, ? extends Object> function1, Continuation<? super R> continuation) {
        return c(roomDatabase, new l0_2(roomDatabase, function1, null), continuation);
    }

    // Uses the interceptor stored in the context when present, otherwise runs on the transaction executor.
    public static final <R> Object c(RoomDatabase roomDatabase, Function1<? super Continuation<? super R>, ? extends Object> function1, Continuation<? super R> continuation) {
        ContinuationInterceptor continuationInterceptor;
        m0_2 transactionBlock = new m0_2(function1, null);
        g1_2 interceptorElement = continuation.getContext().get(g1_2.Key);
        // An absent element and an element holding a null interceptor both end with null here, and
        // either case falls through to the executor path.
        if (interceptorElement == null || (continuationInterceptor = interceptorElement.transactionDispatcher) == null) {
            continuationInterceptor = null;
        }
        if (continuationInterceptor != null) {
            return f10.i_2.f(continuationInterceptor, transactionBlock, continuation);
        }
        f10.n_2 cancellableContinuation = new f10.n_2<>(1, qz.a_2.b(continuation));
        cancellableContinuation.r();
        try {
            roomDatabase.getTransactionExecutor().execute(new k0_2(cancellableContinuation, roomDatabase, transactionBlock));
        } catch (RejectedExecutionException e) {
            cancellableContinuation.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        Object result = cancellableContinuation.q();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
