package com.zoho.gc.usecases

import com.zoho.desk.asap.asap_tickets.databinders.ObserverCallback
import com.zoho.gc.chat.util.ChatGlobals

class ObserverSetup(private val viewModel: ChatActionUseCase) {
    suspend operator fun invoke() {
        val conversationEndingLiveData = this.viewModel.messageUseCase.conversationEndedLiveData
        // observeForever has no lifecycle owner, so these observers stay active until removed. It
        // must be called on the main thread.
        conversationEndingLiveData.observeForever(FunctionObserver(ConversationEndObserver(viewModel)))
        val unreadsLiveData = ChatGlobals.unreadState
        unreadsLiveData.observeForever(FunctionObserver(ObserverCallback(viewModel, 1)))
    }
}
