package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's remove-chat use case (the SDK's core is not in this tree): like the
 * tree's ConversationsUseCase holders it keeps the shared conversations repository, through which
 * `app.chatstart.ChatCacheRemover` drops a stored chat (`repository.removeChat`).
 */
internal class RemoveChatUseCase(@JvmField val repository: ConversationRepositoryImpl)
