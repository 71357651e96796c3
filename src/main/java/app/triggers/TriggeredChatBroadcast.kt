/*
 * Runs the follow-up steps once a chat has been triggered. invoke marks the chat's queued custom
 * actions as Triggered and sends the trigger acknowledgement for the attender. Only for a bot chat
 * does it broadcast "receivelivechat", and only when the session is enabled and either multiple
 * chats or conversations are disabled. After that it syncs any waiting-chat details and fires the
 * BOT_TRIGGER listener.
 */
package app.triggers

import android.content.Intent
import broadcast.LocalBroadcaster
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import session.ChatSessionState

/**
 * A function object, so it can be passed wherever a () -> Unit is expected and is called once per
 * trigger.
 */
private class TriggeredChatBroadcast constructor(
    private val chatId: String,
    private val attenderId: String,
    private val details: WaitingChatDetails?,
    private val manager: TriggerHandler,
    private val isBotChat: Boolean,
    private val attenderKey: String?,
    private val acknowledgementKey: String?
) : () -> Unit {

    override fun invoke() {
        val myQueingActions = UTSUtil.getCustomActions(chatId)
        UTSUtil.updateBotTriggeredActionsList(
            chatId,
            UTSUtil.ActionState.Triggered,
            myQueingActions
        )
        UTSUtil.sendTriggerAcknowledgement(attenderId)
        val intent = Intent("receivelivechat")
        if (isBotChat && ChatSessionState.getInstance().enabled && (LiveChatUtil.isMultipleChatsDisabled() || !LiveChatUtil.isConversationEnabled())) {
            intent.putExtra("message", "triggered_chat")
            // With no attender key, the receiver is told to force-load the triggered chat;
            // otherwise it is given the acknowledgement key.
            if (attenderKey.isNullOrEmpty()) {
                intent.putExtra("must_force_load_triggered_chat", true)
            }else{
                intent.putExtra("acknowledgement_key",acknowledgementKey)
            }
            val application = MobilistenInitProvider.Companion.getApplication()
            // If the application is not yet available, the broadcast is skipped and the steps
            // below still run.
            if (application != null) {
                LiveChatUtil.log("TriggeredChat BroadCast sent 1")
                LocalBroadcaster.getInstance(application).sendBroadcast(intent)
            }
        }
        details?.let {
            // forceSync is false, and nothing is synced when details is null.
            manager.syncWaitingChatDetails(
                chatDetails = it,
                forceSync = false
            )
        }
        LiveChatUtil.triggerSalesIQListener(
            "BOT_TRIGGER",
            null,
            null
        )
    }
}
