package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * Stand-in for the team chat's scheduled message store (not in this tree): the messaging engine keeps the scheduled
 * messages. The engine is not rebuilt, so there are none and each change is not sent.
 */
class ScheduledMessageRepository {

    /** The scheduled messages of a chat, or of all chats for a null id: none. */
    fun getScheduledMessages(sessionId: String?): List<ScheduledMessageItem>? = emptyList()

    fun getScheduledMessage(draftId: String?): ZMsgProtos.DraftItemInfo? = null

    fun updateScheduledMessage(item: ZMsgProtos.DraftItemInfo): Boolean = false

    fun cancelScheduledMessage(draftId: String?): Boolean = false

    fun deleteScheduledMessage(draftId: String?): Boolean = false
}
