package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's file helpers (not in this tree), with the members its callers use: a file's owner as
 * the in-meeting image preview's title shows it, and the chat an "all" mention names.
 */
object FileTransferStatus {
    /** The sender's name as given, else the engine's contact name for the sender's jid (none without the engine). */
    @JvmStatic
    fun getFileOwnerName(
        messenger: MessengerInstance,
        context: Context,
        senderJid: String?,
        senderName: String?,
        isGroup: Boolean,
        sessionId: String?,
    ): String {
        if (!senderName.isNullOrEmpty()) return senderName
        return messenger.zoomMessenger?.getBuddyWithJID(senderJid)?.screenName.orEmpty()
    }

    /** The id an "all" mention stands for in a chat: the chat's own. */
    @JvmStatic
    fun resolveAllMentionId(sessionId: String?): String? = sessionId
}
