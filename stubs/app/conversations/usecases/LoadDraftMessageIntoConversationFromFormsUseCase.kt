package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): puts the visitor's
 * kept draft back into the chat being started.
 */
internal class LoadDraftMessageIntoConversationFromFormsUseCase(conversationsRepository: ConversationRepositoryImpl) {
    val repository: ConversationRepositoryImpl = conversationsRepository

    operator fun invoke(chatId: String) = repository.loadDraft(chatId)
}
