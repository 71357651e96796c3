package livechat.di

import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import app.di.Dependencies

/**
 * Stand-in for the live-chat SDK's call manager (its audio-call module, a media engine, is not in
 * this tree and is not rebuilt): a call-screen action is only logged, and a call is not started.
 */
object CallManager {
    const val TAG = "CallManager"

    @JvmStatic
    fun dispatchMediaAction(action: MediaAction) = LiveChatUtil.log("$TAG: $action")

    /** The call screen's controls shown or hidden: without a call screen, only logged. */
    @JvmStatic
    fun updateCallState(uiShown: Boolean) = LiveChatUtil.log("$TAG: call controls shown: $uiShown")

    /** Whether a call runs, whose visitor it is, and ending it: without the call module none runs. */
    @JvmStatic
    fun isInCall(): Boolean = false

    @JvmStatic
    fun currentVisitorId(): String? = null

    @JvmStatic
    fun endCall(context: android.content.Context) = LiveChatUtil.log("$TAG: no call to end")

    /** The departments a call may go to: the current channel's. */
    @JvmStatic
    fun getDepartments(): List<Channel.Department> = Dependencies.getCurrentChannel()?.chatDepartments ?: emptyList()

    /** A call awaiting the call module's go-ahead: without the module, it is refused. */
    @JvmStatic
    fun submit(session: Any?, callback: (Boolean) -> Any?) {
        LiveChatUtil.log("$TAG: call not started, no call module")
        callback(false)
    }
}
