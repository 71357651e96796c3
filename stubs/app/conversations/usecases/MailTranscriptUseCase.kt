package app.conversations.usecases

import data.ConversationRepositoryImpl
import app.chat.result.LiveChatResult

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): mails a chat's
 * transcript to the visitor.
 */
internal class MailTranscriptUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    suspend fun sendMailTranscript(mailBody: String): LiveChatResult<Unit> = repository.mailTranscript(mailBody)
}
