/*
 * Adapts a batch status update to a one-argument function. The argument is cast to a Continuation
 * and passed, with the stored context and list, to MessageStore.updateMessageStatuses, whose
 * result is returned unchanged.
 */
package app.chat.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MessageBatchFunction implements Function1 {
    public final SessionContext dao;

    public final List messages;

    public MessageBatchFunction(SessionContext dao, List messages) {
        this.dao = dao;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SessionContext dao = this.dao;
        // The call throws NullPointerException when dao is null, so a missing context fails here
        // rather than inside the update.
        dao.getClass();
        return MessageStore.updateMessageStatuses(dao, messages, continuation);
    }
}
