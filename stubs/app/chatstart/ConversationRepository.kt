package app.chatstart

import app.chat.result.LiveChatResult
import callback.ResultCallback
import chatsession.ChatSessionManager
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's conversations repository type (the SDK's core is not in this
 * tree): a boolean preference. Its companion hands out the SDK's shared repositories, as the
 * tree's providers build them, and keeps the app's callbacks that wait for a chat being started
 * (by the request's key) until the chat or its error is known.
 */
interface ConversationRepository {
    fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean>

    /** Starts a chat's conversation with a department on the server; the callback hears whether it started. */
    suspend fun startConversation(
        chatID: String, departmentID: String, botId: String, conversationType: com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType,
        isNewChat: Boolean, isStarterEntity: Boolean, attender: String, email: String, id: String,
        message: com.zoho.livechat.android.modules.messages.domain.entities.Message?, onConversationInit: callbacks.ConversationCallback?,
        onFailure: (() -> Unit)?
    ): LiveChatResult<Unit>

    /** Changes a stored conversation's status (the other values are kept by the server stand-in); true when one was stored. */
    suspend fun updateConversation(chatId: String?, status: Int?, latestTime: Long?, readTime: Long?, extras: SalesIQChat.Extras?): LiveChatResult<Boolean>

    /** Sets a chat's unread count: 0 marks its stored messages read. */
    suspend fun updateUnreadCount(chatId: String?, unreadCount: Int?): LiveChatResult<Boolean>

    companion object {
        /** The call module's repository (caller details). */
        val callsRepository by lazy { calls.CallsRepository() }

        /** Whether a queued chat shows its position (the SDK's queue-position setting), else that it waits in a queue. */
        val isQueueEnabled: Boolean
            get() = app.chat.prefs.getBooleanDefault(com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey.CallsQueuePosition, true)

        private val conversations by lazy { ConversationRepositoryImpl(chatSessionManager()) }

        fun messagesRepository(): MessagesRepository = MessagesRepositoryProvider()

        fun chatSessionManager(): ChatSessionManager = ChatSessionManagerProvider()

        fun brandRepository(): app.status2.BrandRepository = BrandRepositoryProvider()

        fun conversationsRepository(): ConversationRepositoryImpl = conversations

        /** The use case that drops a stored chat (`ChatCacheRemover`). */
        internal val removeChatUseCase by lazy { app.conversations.usecases.RemoveChatUseCase(conversations) }

        private val conversationCallbacks = java.util.concurrent.ConcurrentHashMap<String, ResultCallback<SalesIQConversation>>()
        private val visitorChatCallbacks = ChatMapFactory()

        fun conversationCallbacks(): MutableMap<String, ResultCallback<SalesIQConversation>> = conversationCallbacks

        fun visitorChatCallbacks(): MutableMap<String, ResultCallback<VisitorChat>> = visitorChatCallbacks

        /** Drops the callbacks still waiting under this request's key. */
        fun clearOngoingContext(key: String) {
            conversationCallbacks.remove(key)
            visitorChatCallbacks.remove(key)
        }

        /**
         * Hands a started chat (or the request's error) to the callbacks waiting under the key, as
         * `ResolveChatCallbackCoroutine` does.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun updateChat(key: String?, request: result.ChannelRequest<*>) {
            if (key == null) return
            ResolveChatCallbackCoroutine(key, request.value as? SalesIQChat, request as result.ChannelRequest<Any>)()
        }

        fun toSalesIQConversation(chat: SalesIQChat): SalesIQConversation =
            SalesIQConversation(chat.chid, chat.departmentName, chat.attenderName, chat.question)
    }
}
