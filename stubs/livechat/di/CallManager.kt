package livechat.di

import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Stand-in for the live-chat SDK's call manager (its audio-call module, a media engine, is not in
 * this tree and is not rebuilt): a call-screen action is only logged.
 */
object CallManager {
    const val TAG = "CallManager"

    @JvmStatic
    fun dispatchMediaAction(action: MediaAction) = LiveChatUtil.log("$TAG: $action")
}
