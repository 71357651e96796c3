package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * Stand-in for the team chat's draft store (not in this tree): the messaging engine keeps a chat's drafts.
 * The engine is not rebuilt, so drafts are off, a chat holds none, no chat or thread is found for a draft, and each
 * change is not sent.
 */
class DraftsRepository {
    fun isEnabled(): Boolean = false

    fun loadDrafts(sessionId: String): List<DraftItem>? = null

    /** The drafts of a chat, or of all chats for a null id: none. */
    fun getDrafts(sessionId: String?): List<DraftMessage>? = emptyList()

    fun getDraft(draftId: String?): DraftMessage? = null

    fun getDraftItemInfo(draftId: String?): ZMsgProtos.DraftItemInfo? = null

    fun getDraftCount(sessionId: String?): Int = 0

    fun isDraftInvalid(draftId: String?): Boolean = true

    fun hasSession(sessionId: String?): Boolean = false

    fun hasThread(sessionId: String?, threadId: String?, threadServerTime: Long): Boolean = false

    fun syncDraft(draftId: String?, force: Boolean): Boolean = false

    fun setEditing(draftId: String?, editing: Boolean): Boolean = false

    fun deleteDraft(draftId: String?, sessionId: String?, threadId: String?): Boolean = false

    fun deleteDrafts(drafts: List<DraftMessage>): Boolean = false

    fun clearAll(): Boolean = false
}
