package app.conversations.usecases

import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's use case that fetches the visitor's conversations (the SDK's core
 * is not in this tree): it hands the conversations view model the shared conversations repository,
 * which `conversationsLoadCoroutine` and `conversationsFetchCoroutine` read as `repository`.
 */
class FetchConversationsUseCase(val repository: ConversationRepositoryImpl)
