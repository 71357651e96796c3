package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Drops a chat's feedback cards once their time to answer is over.
 */
class DeleteFeedbackCardsIfExpiredUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository
}
