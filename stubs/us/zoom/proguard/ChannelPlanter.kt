package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Stand-in for the chat list's row filler (not in this tree): copies the engine's details of a session (state,
 * unread counts, draft, presence, ...) into its chat row; a list that holds drafts hands them over as its
 * `DraftProvider`. The engine is not rebuilt and hands out no sessions, so there is nothing to copy: each step leaves
 * the row as it is.
 */
class ChannelPlanter {
    fun applyToSession(messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToSessionFlagged(messenger: ZoomMessenger, session: ZoomChatSession, flag: Boolean, item: ChatListItem) {}

    fun applyToSessionWithContext(context: Context, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToMessenger(messenger: ZoomMessenger, item: ChatListItem) {}

    fun applyWithModule(module: MessengerModule, messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem) {}

    fun applyToItem(item: ChatListItem) {}

    fun applyWithContext(messenger: ZoomMessenger, session: ZoomChatSession, item: ChatListItem, context: Context) {}

    fun plant(context: Context, sessionId: String?, item: ChatListItem, flag: Boolean) {}

    /** Hands a chat's draft to the row filler (the shared space's chat list holds them). */
    interface DraftProvider {
        fun getDraft(sessionId: String): DraftItemInfo?
    }
}
