package app.chatstart

import app.chat.result.LiveChatResult
import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's conversations repository type (the SDK's core is not in this
 * tree): a boolean preference. Its companion hands out the SDK's shared repositories, as the
 * tree's providers build them.
 */
interface ConversationRepository {
    fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean>

    companion object {
        private val conversations by lazy { ConversationRepositoryImpl(chatSessionManager()) }

        fun messagesRepository(): MessagesRepository = MessagesRepositoryProvider()

        fun chatSessionManager(): ChatSessionManager = ChatSessionManagerProvider()

        fun conversationsRepository(): ConversationRepositoryImpl = conversations
    }
}
