package app.chat.repository

import data.ConversationRepositoryImpl
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): adds a message, or a
 * pre-chat form's question, to a chat.
 */
class AddMessageUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    /** Stores the message; the pair says whether it answers another one, and gives the message. */
    operator fun invoke(message: Message, isReplying: Boolean): Result<Pair<Boolean, Message>> =
        runCatching { repository.messages.addMessage(message); Pair(isReplying, message) }
}
