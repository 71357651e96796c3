/*
 * Captures a DAO and a chat id; invoking it with a Continuation calls
 * MessageStore.processTriggerChatInvites with the literal "trigger_temp_chid" as its third
 * argument.
 */
package app.chat.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TempChidTrigger implements Function1 {
    public final SessionContext dao;
    public final String chatId;

    public TempChidTrigger(SessionContext dao, String str) {
        this.dao = dao;
        this.chatId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SessionContext dao = this.dao;
        String chatId = this.chatId;
        // That key is a constant, so every invocation passes the same value alongside the captured
        // chat id.
        return MessageStore.processTriggerChatInvites(dao, chatId, "trigger_temp_chid", continuation);
    }
}
