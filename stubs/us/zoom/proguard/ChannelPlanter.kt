package us.zoom.proguard

import android.content.Context
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Stand-in for the chat list's row filler (not in this tree): copies the engine's details of a session (state,
 * unread counts, draft, presence, ...) into its chat row. The engine is not rebuilt and hands out no sessions, so
 * there is nothing to copy: each step leaves the row as it is.
 */
class ChannelPlanter {
    fun applyToSession(messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToSessionFlagged(messenger: ZoomMessenger, session: ZoomChatSession, flag: Boolean, item: ChatListItem) {}

    fun applyToSessionWithContext(context: Context, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToMessenger(messenger: ZoomMessenger, item: ChatListItem) {}

    fun applyWithModule(module: MessengerModule, messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToItem(item: ChatListItem) {}

    fun applyWithContext(messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem, context: Context) {}

    fun applyWithFlag(context: Context, sessionId: String?, item: ChatListItem, flag: Boolean) {}
}
