package com.zoho.gc.usecases

import com.zoho.desk.asap.asap_tickets.databinders.ResultHandlerFunction1
import com.zoho.gc.FunctionObserver
import com.zoho.gc.chat.util.ChatGlobals
import kotlinx.coroutines.awaitCancellation

class ObserverSetup(private val viewModel: ChatActionUseCase) {
    suspend operator fun invoke() {
        val conversationEndingLiveData = this.viewModel.messageUseCase.conversationEndedLiveData
        // observeForever has no lifecycle owner, so these observers stay active until the use
        // case's scope ends, which removes them. It must be called on the main thread.
        @Suppress("UNCHECKED_CAST")
        val conversationEndObserver = FunctionObserver(ConversationEndObserver(viewModel) as (Any?) -> Unit)
        conversationEndingLiveData.observeForever(conversationEndObserver)
        val unreadsLiveData = ChatGlobals.unreadState
        val unreadObserver = FunctionObserver(ResultHandlerFunction1(viewModel, 1))
        unreadsLiveData.observeForever(unreadObserver)
        try {
            awaitCancellation()
        } finally {
            conversationEndingLiveData.removeObserver(conversationEndObserver)
            unreadsLiveData.removeObserver(unreadObserver)
        }
    }
}
