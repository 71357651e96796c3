/*
 * Captures a DAO, a chat id and a message list, and on invoke forwards all three with the given
 * Continuation to MessageStore.markMessagesRead.
 */
package app.chat.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MessagesBatchAction implements Function1 {
    public final SessionContext dao;
    public final String chatId;
    public final List messages;

    public MessagesBatchAction(SessionContext dao, String str, List list) {
        this.dao = dao;
        this.chatId = str;
        this.messages = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A Continuation passed last is the Kotlin suspend-function calling convention, so the
        // returned object may be a suspension marker rather than a finished value.
        Continuation continuation = (Continuation) obj;
        SessionContext dao = this.dao;
        String chatId = this.chatId;
        return MessageStore.markMessagesRead(dao, chatId, messages, continuation);
    }
}
