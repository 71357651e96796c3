package com.zoho.gc.usecases

import com.zoho.desk.asap.asap_tickets.databinders.ResultHandlerFunction1
import com.zoho.gc.FunctionObserver
import com.zoho.gc.chat.util.ChatGlobals

class ObserverSetup(private val viewModel: ChatActionUseCase) {
    suspend operator fun invoke() {
        val conversationEndingLiveData = this.viewModel.messageUseCase.conversationEndedLiveData
        // observeForever has no lifecycle owner, so these observers stay active until removed. It
        // must be called on the main thread.
        @Suppress("UNCHECKED_CAST")
        conversationEndingLiveData.observeForever(FunctionObserver(ConversationEndObserver(viewModel) as (Any?) -> Unit))
        val unreadsLiveData = ChatGlobals.unreadState
        unreadsLiveData.observeForever(FunctionObserver(ResultHandlerFunction1(viewModel, 1)))
    }
}
