/*
 * Bridges three callback interfaces to one target object: each callback casts target to the single
 * type it needs, so an adapter only serves the callback matching its target and the others throw
 * ClassCastException. onResult forwards to SafeWebViewWrapper.handleResult, and call passes the
 * target to the fragment class's turnOnAiFor.
 */
package triggers.facade

import android.content.Intent
import broadcast.BroadcastManager
import session.ChatSessionState
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.provider.MobilistenInitProvider
import us.zoom.aicplus.conf.dialog.regulated.ZmAicTurnOnAiInRegulatedDialogFragment
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.ZmAlertDialog
import us.zoom.proguard.ZmCallback

class TriggerCallbackAdapter(
    val target: Any
) : ChatSessionState.Listener, ZmAlertDialog.Builder.Listener, ZmCallback {

    override fun onResult(result: Boolean) {
        SafeWebViewWrapper.handleResult(target as SafeWebViewWrapper, result)
    }

    override fun onWaitFinished() {
        val details = target as WaitingChatDetails
        // Receivers get "receivelivechat" with message triggered_chat and has_to_wait true; bot_id
        // and bot_name appear only when set, and the ChatSessionState listener is cleared after
        // sending.
        Intent("receivelivechat").apply {
            putExtra("message", "triggered_chat")
            putExtra("has_to_wait", true)
            if (details.attenderId != null) {
                putExtra("bot_id", details.attenderId)
            }
            if (details.attenderName != null) {
                putExtra("bot_name", details.attenderName)
            }
            putExtra("is_intelligent_trigger", details.isIntelligentTrigger)
            // The !! throws NullPointerException if no application is available yet.
            BroadcastManager.getInstance(MobilistenInitProvider.Companion.getApplication()!!).sendBroadcast(this)
        }
        ChatSessionState.setListener(null)
    }

    override fun call() {
        ZmAicTurnOnAiInRegulatedDialogFragment.turnOnAiFor(target as ZmAicTurnOnAiInRegulatedDialogFragment)
    }
}
