/*
 * Holds a DAO, a chat id, a message list and a two-argument block, and on invoke passes all four
 * with the supplied Continuation to MessageStore.mergeLoadedMessages.
 */
package app.chat.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionBlockAction implements Function1 {
    public final String chatId;
    public final List messages;
    public final Function2 block;
    public final SessionContext dao;

    public TransactionBlockAction(SessionContext dao, String str, List list, Function2 function2) {
        this.dao = dao;
        this.chatId = str;
        this.messages = list;
        this.block = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation; anything else throws ClassCastException here,
        // before mergeLoadedMessages runs.
        Continuation continuation = (Continuation) obj;
        SessionContext dao = this.dao;
        String str = this.chatId;
        return MessageStore.mergeLoadedMessages(dao, str, this.messages, this.block, continuation);
    }
}
