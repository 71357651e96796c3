/*
 * Loads the messages for a channel or chat from the repository and, if the call succeeds, collects
 * the returned flow with MessagesCollector. Each emitted value is cast to a list of messages. A
 * reset job for that list is launched in the given scope, and the list is published to the model's
 * messages state flow. The received-after-first-API flag is set once the initial transcript call
 * has completed.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoadMessagesLambda(
    private val model: ChatViewModel,
    private val channelId: String?,
    private val chatId: String?
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val result = model.getMessagesUseCase.repository.getMessages(channelId, chatId)
        if (result.isSuccess) {
            // collect suspends for as long as the flow keeps emitting; a failed result is ignored
            // and nothing is published.
            result.getOrNull()?.collect(MessagesCollector(coroutineScope, model))
        }
    }
    
    class MessagesCollector<T>(
        private val coroutineScope: CoroutineScope,
        private val model: ChatViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val messagesData = value as List<Message>
            
            coroutineScope.launch(block = ActiveMessageResetJob.create(messagesData, model))
            
            model.messagesMutableStateFlow.value = messagesData
            
            // The flag is only ever set to true here, and only after the initial transcript call
            // is marked complete.
            if (model.isInitialTranscriptCallCompleted && !model.isMessagesReceivedAfterFirstApi) {
                model.isMessagesReceivedAfterFirstApi = true
            }
        }
    }
}
