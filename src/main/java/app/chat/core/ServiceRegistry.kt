/*
 * Keeps one process-wide registry, created under LOCK by getInstance, which builds each service
 * lazily on first access. The repository and session manager reuse a singleton kept on their own
 * class, created under that class's lock when absent.
 */
package app.chat.core

import serialization.ChatMessageKind
import chat.repository.MessageRepository
import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.provider.MobilistenInitProvider

class ServiceRegistry private constructor() {
    val configStore: ChatMessageKind by lazy {
        ChatMessageKind
    }

    val messageRepository: MessageRepository by lazy {
        synchronized(MessageRepository.lock) {
            MessageRepository.instance ?: MessageRepository().also { MessageRepository.instance = it }
        }
    }

    val localDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSource.getInstance()
    }

    val sessionManager: ChatSessionManager by lazy {
        // Throws if the init provider has nothing to hand out yet
        MobilistenInitProvider.Companion.getApplication()!!
        // This runs only after the application check above passes; if that check throws, the lazy
        // value stays uninitialized and the next access retries it.
        synchronized(ChatSessionManager.lock) {
            ChatSessionManager.instance ?: ChatSessionManager().also { ChatSessionManager.instance = it }
        }
    }

    companion object {
        private var INSTANCE: ServiceRegistry? = null
        private val LOCK = Any()

        @JvmStatic
        fun getInstance(): ServiceRegistry {
            return synchronized(LOCK) {
                INSTANCE ?: ServiceRegistry().also { INSTANCE = it }
            }
        }
    }
}
