/*
 * Binds one CSLChatListCallReceiver to a Kotlin one-argument function, so each invocation passes
 * the incoming List and the bound receiver to applyChatListUpdate and returns its result.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm.receivers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatListUpdateInvoker implements Function1 {
    public final CSLChatListCallReceiver receiver;

    public ChatListUpdateInvoker(CSLChatListCallReceiver cSLChatListCallReceiver) {
        this.receiver = cSLChatListCallReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        return CSLChatListCallReceiver.applyChatListUpdate((List) obj, this.receiver);
    }
}
