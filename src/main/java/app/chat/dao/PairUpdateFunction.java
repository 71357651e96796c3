/*
 * Adapts an update that takes two pairs to a one-argument function. The argument is cast to a
 * Continuation and passed, with the stored context and both pairs, to
 * MessageStore.updateMessagePair, whose result is returned unchanged.
 */
package app.chat.dao;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PairUpdateFunction implements Function1 {
    public final SessionContext dao;

    public final Pair firstPair;

    public final Pair secondPair;

    public PairUpdateFunction(SessionContext dao, Pair firstPair, Pair secondPair) {
        this.dao = dao;
        this.firstPair = firstPair;
        this.secondPair = secondPair;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SessionContext dao = this.dao;
        // The call throws NullPointerException when dao is null, so a missing context fails here
        // rather than inside the update.
        dao.getClass();
        return MessageStore.updateMessagePair(dao, firstPair, secondPair, continuation);
    }
}
