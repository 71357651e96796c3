/*
 * Waits a configurable delay and then ends a pending bot-trigger wait. It logs a timeout debug
 * event, marks the trigger's custom actions as delayed, starts the chat trigger, drops the
 * waiting-chat entry and re-enables input.
 */
package chat.ui

import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.salesiqembed.android.tracking.UTSUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil.ActionState
import kotlinx.coroutines.delay
import logging.DebugInfo.DebugInfoEvent
import triggers.facade.TriggerManager

internal class BotTriggerTimeoutCoroutine(
    private val fragment: ChatFragment2,
    private val details: WaitingChatDetails
) {
    suspend fun run() {

        // The property value is parsed as milliseconds; a missing or non-numeric value falls back
        // to 5000.
        delay(System.getProperty("default_trigger_waiting_duration", "5000")?.toLongOrNull() ?: 5_000)
        fragment.chatViewModel.logDebugInfo(
            DebugInfoEvent(
                hashMapOf(
                    Pair("type", "bot_trigger_waiting_timed_out"),
                    Pair("bot_id", details.attenderId),
                    Pair("bot_name", details.attenderName)
                )
            )
        )
        // This is null when there is no attender id and the trigger is not intelligent.
        val triggerId = details.attenderId
            ?: if (details.isIntelligentTrigger) "intelligent_trigger" else null
        UTSUtil.updateBotTriggeredActionsList(
            triggerId,
            ActionState.Delayed,
            UTSUtil.getCustomActions(triggerId)
        )
        fragment.runStartChatTrigger()

        // Without a conversation id, the entry is removed under a fixed default key.
        TriggerManager.waitingChatDetailsMap.value.remove(
            fragment.conversationId ?: "default_trigger_waiting_chat_details"
        )
        fragment.chatViewHolder.inputField?.isEnabled = true
        fragment.chatViewHolder.errorLayout.alpha = 1f
    }
}
