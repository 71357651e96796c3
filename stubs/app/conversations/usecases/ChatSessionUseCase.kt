package app.conversations.usecases

import app.chatstart.ConversationRepository
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's chat-session use case (the SDK's core is not in this tree): like the
 * tree's ConversationsUseCase holders it keeps the shared conversations repository. Its maker is
 * `app.chatstart.ChatSessionSupplier`; no caller reads a member of it.
 */
internal class ChatSessionUseCase(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository
}
