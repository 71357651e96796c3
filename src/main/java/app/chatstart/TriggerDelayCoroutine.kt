/*
 * After a waiting period, sends a chat request with an empty originator state for the trigger,
 * then clears the trigger manager's last waiting flag and trigger name.
 */
package app.chatstart

import chatrequest.ChatOriginatorState
import chatrequest.ChatRequest
import kotlinx.coroutines.delay
import triggers.facade.TriggerManager

internal suspend fun triggerDelayCoroutine(triggerName: String) {
    // Waiting time in milliseconds, can be overridden by a system property
    delay(System.getProperty("default_trigger_waiting_duration", "5000")?.toLongOrNull() ?: 5000L)
    val chatRequest = ChatRequest(ChatOriginatorState.EMPTY)
    ConversationRepository.sendRequest(triggerName, chatRequest)
    TriggerManager.lastWaitingFlag = null
    TriggerManager.lastTriggerName = null
}
