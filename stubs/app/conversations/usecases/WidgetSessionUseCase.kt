package app.conversations.usecases

import app.chatstart.ConversationRepository
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's widget-session use case (the SDK's core is not in this tree): like the
 * tree's ConversationsUseCase holders it keeps the shared conversations repository. Its maker is
 * `app.chatstart.WidgetSessionSupplier`; no caller reads a member of it.
 */
internal class WidgetSessionUseCase(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository
}
