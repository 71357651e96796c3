package app.chatstart

import app.conversations.usecases.ChatSessionUseCase

/** Creates the chat session use case from the conversation repository. */
internal class ChatSessionSupplier private constructor() : () -> ChatSessionUseCase {
    /**
     * Each call builds a new ChatSessionUseCase around the repository fetched at that moment.
     */
    override fun invoke(): ChatSessionUseCase {
        val repo = ConversationRepository.conversationsRepository()
        return ChatSessionUseCase(repo)
    }

    companion object {
        val instance: ChatSessionSupplier = ChatSessionSupplier()
    }
}
