/*
 * Sends a chat request for the trigger with the given originator state, with no delay.
 */
package app.chatstart

import chatrequest.ChatOriginatorState
import chatrequest.ChatRequest

internal suspend fun triggerSendCoroutine(triggerName: String, originatorState: ChatOriginatorState) {
    ConversationRepository.sendRequest(triggerName, ChatRequest(originatorState))
}
