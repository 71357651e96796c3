package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Stand-in for the team chat's chat router (not in this tree). A session the engine does not hold is refused with
 * an IllegalArgumentException, which its callers catch; the chat screen itself is not in this tree, so a known
 * session is only logged.
 */
object IMChatRouter {
    private const val TAG = "IMChatRouter"

    @JvmStatic
    fun openChatSession(host: Fragment, messenger: ZoomMessenger?, sessionId: String?) {
        requireNotNull(messenger?.getSessionById(sessionId)) { "no session $sessionId" }
        Logger4.i(TAG, "openChatSession $sessionId: the chat screen is not in this build")
    }

    /** Opens a group's chat by its id, or a contact's one-to-one chat: the chat screen is not in this build, so it is logged. */
    @JvmStatic
    fun openChat(host: Fragment, groupId: String?, buddy: ZoomBuddy?, fromSearch: Boolean) {
        Logger4.i(TAG, "openChat ${groupId ?: buddy?.jid}: the chat screen is not in this build")
    }

    /** Why the engine limits a session's chat; the engine is not in this tree, so no session carries a limit. */
    @JvmStatic
    fun getLimitReason(sessionId: String?): String? = null

    /** Whether a session's messages may be opened: only a session with no limit reason. */
    @JvmStatic
    fun isSupportNavigation(sessionId: String?): Boolean = getLimitReason(sessionId) == null
}
