package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import app.chat.result.LiveChatResult

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): a check of whether
 * a chat's feedback can no longer be given: it has no feedback message to answer.
 */
class IsFeedbackExpiredUseCase(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository

    /** The check, taking whether operators' messages alone count and the chat's id. */
    operator fun invoke(): LiveChatResult<(Boolean, String) -> Boolean> =
        LiveChatResult({ operatorOnly: Boolean, chatId: String -> repository.getFeedbackMessage(null, chatId, operatorOnly).data == null })
}
