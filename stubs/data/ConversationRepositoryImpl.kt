package data

import app.chat.result.LiveChatResult
import app.chatstart.ConversationRepository
import chatsession.ChatSessionManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the live-chat SDK's conversations repository (the SDK's core is not in this tree):
 * reads the SDK's preferences from its preferences store, and a conversation's messages, form
 * questions and drafts from the messages repository.
 */
class ConversationRepositoryImpl(private val preferences: ChatSessionManager) : ConversationRepository {
    /** A stored "true" or "false"; the default while the key is not stored. */
    override fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean> =
        LiveChatResult((preferences.readPreference(preferenceKey, false).data as String?)?.toBoolean() ?: defaultValue)

    val messages: MessagesRepository get() = ConversationRepository.messagesRepository()

    override suspend fun startConversation(
        chatID: String, departmentID: String, botId: String, conversationType: ConversationType, isNewChat: Boolean,
        isStarterEntity: Boolean, attender: String, email: String, id: String, message: Message?,
        onConversationInit: callbacks.ConversationCallback?, onFailure: (() -> Unit)?
    ): LiveChatResult<Unit> = runCatching {
        val question = message?.content ?: messages.getConversations().firstOrNull { it.chid == chatID }?.question ?: ""
        messages.startConversation(departmentID, question)
    }.fold({ onConversationInit?.onSuccess(); LiveChatResult<Unit>(Unit) }, {
        onConversationInit?.onFailure(); onFailure?.invoke(); LiveChatResult(LiveChatResult.ApiErrorInfo(-1, it.message, it))
    })

    override suspend fun updateUnreadCount(chatId: String?, unreadCount: Int?): LiveChatResult<Boolean> {
        if (chatId == null) return LiveChatResult(false)
        if (unreadCount == 0) messages.markChatRead(chatId)
        return LiveChatResult(true)
    }

    /** The visitor's conversations from the server, stored, then read from the SDK's database. */
    fun fetchConversations(): LiveChatResult<List<SalesIQChat>> = runCatching { messages.syncConversations(); messages.getConversations() }
        .fold({ LiveChatResult(it) }, { LiveChatResult(LiveChatResult.ApiErrorInfo(-1, it.message, it)) })

    /** Drops a stored chat and its messages from the SDK's database. */
    fun removeChat(chatId: String) = messages.removeChat(chatId)

    /** Deletes a chat's stored message by its unique id. */
    fun deleteMessage(chatId: String, messageUId: String): LiveChatResult<Unit> = LiveChatResult(messages.deleteMessage(chatId, messageUId))

    /** Deletes a chat's stored messages of one type. */
    fun deleteMessagesByType(chatId: String, type: Message.Type): LiveChatResult<Unit> = LiveChatResult(messages.deleteMessages(chatId, type))

    /** Deletes a chat's stored message ([sendRequest]: the server stand-in keeps no deletions, so none is sent). */
    fun deleteMessages(chatId: String, messageId: String, sendRequest: Boolean): LiveChatResult<Unit> = deleteMessage(chatId, messageId)

    /** Joins the visitor to a conversation that the server has opened: it is fetched and stored. */
    fun joinConversation(conversationId: String): LiveChatResult<Unit> =
        if (messages.fetchLatestConversation(conversationId).data != null) LiveChatResult(Unit)
        else LiveChatResult(LiveChatResult.ApiErrorInfo(-1, "No conversation " + conversationId, null))

    override suspend fun updateConversation(chatId: String?, status: Int?, latestTime: Long?, readTime: Long?, extras: SalesIQChat.Extras?): LiveChatResult<Boolean> {
        val chat = messages.getConversations().firstOrNull { it.chid == chatId } ?: return LiveChatResult(false)
        if (status != null) messages.syncConversation(chat.copy(status = status))
        return LiveChatResult(true)
    }

    /** The visitor's unsent texts by chat, kept while the app runs. */
    private val drafts = ConcurrentHashMap<String, String>()

    /** The stored conversations, as a flow that gives them again whenever a conversation or message is stored or changed. */
    fun getConversationsFlow(): LiveChatResult<Flow<List<SalesIQChat>>> = LiveChatResult(messages.changes.map { messages.getConversations() })

    /** A chat's messages, as a flow that gives the stored list again whenever a message is stored or changed. */
    fun getMessages(acknowledgementKey: String?, chatId: String?): Result<Flow<List<Message>>> = runCatching {
        val id = chatId ?: com.zoho.livechat.android.utils.LiveChatUtil.getChatWithAnyId(acknowledgementKey)!!.chid
        messages.changes.map { messages.getMessages(id) }
    }

    /** A chat's messages of one type, as a flow like [getMessages]. */
    fun getMessagesFlowByType(acknowledgementKey: String?, chatId: String?, type: Message.Type): SalesIQResult<Flow<List<Message>>> =
        getMessages(acknowledgementKey, chatId).fold({ flow -> SalesIQResult(flow.map { list -> list.filter { it.messageType == type } }) },
            { SalesIQResult(null, SalesIQResult.Error(-1, it.message)) })

    /** Asks a pre-chat form's question in the chat: it is stored as the chat's question message. */
    fun addFormMessage(chat: SalesIQChat, message: Form.Message, isNewQuestion: Boolean): LiveChatResult<Unit> {
        val time = System.currentTimeMillis()
        messages.addMessage(Message(chat.convID, chat.visitorid, chat.chid, Message.Type.Question, Message.Status.Sent,
            message.id ?: "$time", message.text ?: "", null, null, null, time, time, "form_sender", null, null))
        return LiveChatResult(Unit)
    }

    /** The chat's waiting message while no operator has answered. */
    fun getWaitingMessage(chatId: String?, type: GetFlowMessageUseCase.Type?): LiveChatResult<String> =
        LiveChatResult(MobilistenInitProvider.Companion.getApplication()!!.getString(R.string.livechat_operator_waiting_response))

    fun save(chatId: String, draft: String?) {
        if (draft.isNullOrEmpty()) drafts.remove(chatId) else drafts[chatId] = draft
    }

    fun loadDraft(chatId: String): String? = drafts[chatId]

    /**
     * Leaves the visitor's question for the department's operators: the conversation is started
     * with it on the server, which files it for them.
     */
    fun leaveAsMissedConversation(departmentId: String, id: String, email: String, name: String, phone: String,
                                  type: ConversationType): LiveChatResult<LeaveMessageResponse> = runCatching {
        val question = messages.getMessages(id).firstOrNull { it.messageType == Message.Type.Question }?.content ?: ""
        LiveChatResult<LeaveMessageResponse>(LeaveMessageResponse(messages.startConversation(departmentId, question).chid, true))
    }.getOrElse { LiveChatResult(LiveChatResult.ApiErrorInfo(-1, it.message, it)) }

    /** The server stand-in sends no e-mail, so a transcript cannot be mailed: the request fails with its reason. */
    fun mailTranscript(mailBody: String): LiveChatResult<Unit> =
        LiveChatResult(LiveChatResult.ApiErrorInfo(-1, "The live chat server sends no e-mail", null))
}
