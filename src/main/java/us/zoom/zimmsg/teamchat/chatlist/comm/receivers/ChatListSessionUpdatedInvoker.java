/*
 * Exposes CSLChatListCallReceiver.onSessionUpdated as a Kotlin three-argument function, casting
 * the messenger, session and list item arguments in that order and returning its result unchanged.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm.receivers;

import kotlin.jvm.functions.Function3;

import us.zoom.proguard.ChatListItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class ChatListSessionUpdatedInvoker implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CSLChatListCallReceiver.onSessionUpdated((ZoomMessenger) obj, (ZoomChatSession) obj2, (ChatListItem) obj3);
    }
}
