package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener

/**
 * Stand-in for the team chat's chat information store (not in this tree): what the drafts and scheduled messages
 * screens ask about a chat, answered from the messaging engine's front of the given messenger instance. The engine
 * is not rebuilt, so there are no chats: none is available, archived, external or a team chat, none has a name or a
 * posting state, a thread check answers no result, and DLP is off.
 */
class ChatInfoRepository(private val messengerInst: MessengerInstance) {

    /** A chat's posting state: whether new messages and new threads may be posted. */
    class SessionChatInfo(private val canChat: Boolean, private val canPost: Boolean) {
        fun canChat(): Boolean = canChat

        fun canPost(): Boolean = canPost
    }

    /** A chat's closed and disabled flags. */
    class SessionState(val isClosed: Boolean, val isDisabled: Boolean)

    fun addMessengerListener(listener: IZoomMessengerUIListener) {
        messengerInst.messengerUIListenerMgr.addListener(listener)
    }

    fun removeMessengerListener(listener: IZoomMessengerUIListener) {
        messengerInst.messengerUIListenerMgr.removeListener(listener)
    }

    /** The chat's posting state: the engine keeps it, so there is none without it. */
    fun getSessionChatInfo(sessionId: String?): SessionChatInfo? = null

    /** The chat's closed and disabled flags: the engine keeps them, so there are none without it. */
    fun getSession(sessionId: String?): SessionState? = null

    fun isSessionAvailable(sessionId: String?): Boolean =
        messengerInst.zoomMessenger?.getSessionById(sessionId) != null

    fun isArchived(sessionId: String?): Boolean =
        messengerInst.zoomMessenger?.getGroupById(sessionId)?.isArchiveChannel == true

    /** Whether the chat is with an external contact: the engine tells, so none is without it. */
    fun isExternal(sessionId: String?): Boolean = false

    /** Whether the chat is a team chat: the engine tells, so none is without it. */
    fun isTeam(sessionId: String?): Boolean = false

    /** The chat's shown name: its group's name, or the contact's. */
    fun getSessionDisplayName(sessionId: String?): String? {
        val session = messengerInst.zoomMessenger?.getSessionById(sessionId) ?: return null
        return if (session.isGroup) session.sessionGroup?.groupName else session.sessionBuddy?.screenName
    }

    /** Asks the engine whether a thread still exists; without it no answer is had, so the callback gets none. */
    fun checkThread(
        sessionId: String?,
        threadId: String?,
        threadServerTime: Long,
        callback: ((isValid: Boolean?, reason: String?) -> Unit)?,
    ) {
        callback?.invoke(null, null)
    }

    /** Asks the engine whether a new thread may be posted; without it no answer is had, so the callback gets none. */
    fun loadSessionPermission(
        sessionId: String?,
        threadId: String?,
        threadServerTime: Long,
        callback: (canPostNewThread: Boolean?, reason: String?) -> Unit,
    ) {
        callback(null, null)
    }

    /** Checks a draft against the account's DLP policy: without the engine DLP is off, so it passes (code 0). */
    fun checkDlp(dlpKey: String?): Triple<Int, IMProtos.DlpPolicyCheckResult, IMProtos.DlpPolicy> =
        Triple(0, IMProtos.DlpPolicyCheckResult.getDefaultInstance(), IMProtos.DlpPolicy.getDefaultInstance())

    /** Reports a DLP decision to the engine: not sent without it. */
    fun applyDlp(
        sessionId: String,
        action: Int,
        policy: IMProtos.DlpPolicy,
        result: IMProtos.DlpPolicyCheckResult,
    ) {
        Logger4.d(TAG, "applyDlp: no engine, action $action for $sessionId not sent")
    }

    companion object {
        private const val TAG = "ChatInfoRepository"
    }
}
