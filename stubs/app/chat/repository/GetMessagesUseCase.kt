package app.chat.repository

import data.ConversationRepositoryImpl
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): reads a chat's
 * stored messages.
 */
class GetMessagesUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    fun fetchMessages(acknowledgementKey: String?, chatId: String?, type: Message.Type): SalesIQResult<Flow<List<Message>>> =
        repository.getMessagesFlowByType(acknowledgementKey, chatId, type)
}
