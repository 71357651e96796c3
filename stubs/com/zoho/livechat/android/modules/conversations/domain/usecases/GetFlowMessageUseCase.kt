package com.zoho.livechat.android.modules.conversations.domain.usecases

import app.chat.result.LiveChatResult
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): a chat's status
 * text of one kind (the waiting message while no operator has answered).
 */
class GetFlowMessageUseCase(val repository: ConversationRepositoryImpl) {
    enum class Type { WaitingMessage }

    fun fetchStatus(chatId: String, type: Type): LiveChatResult<String> = repository.getWaitingMessage(chatId, type)
}
