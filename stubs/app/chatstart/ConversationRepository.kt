package app.chatstart

import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's conversations repository type (the SDK's core is not in this
 * tree). Its companion hands out the SDK's shared repositories, as the tree's providers build them.
 */
interface ConversationRepository {
    companion object {
        fun messagesRepository(): MessagesRepository = MessagesRepositoryProvider()

        fun chatSessionManager(): ChatSessionManager = ChatSessionManagerProvider()
    }
}
