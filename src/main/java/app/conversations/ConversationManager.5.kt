package app.conversations

import android.app.Application
import callbacks.ChatCallback
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.a_2
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.d
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import domain.ConversationsRepository
import environment.SdkEnvironment
import events.ConversationEvent
import formatting.MessagePlaceholderParser
import jsonextensions.asJsonObjectOrNull
import jsonextensions.asStringOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import lazyvalues.LazyValue
import locks.ConversationLocks
import memory.InMemoryStore
import chat.repository.MessageRepository
import preferences.PreferenceKeyMapper
import app.conversations.usecases.SecretFieldsProvider
import app.conversation.ChatApiService
import app.chat.result.LiveChatResult
import results.toLiveChatResult
import session.ChatSessionStore

/**
 * Each dependency is held as a LazyValue and cast to its concrete type only where it is used, so a
 * wrong binding fails with ClassCastException at that call, not at construction.
 */
class ConversationManager internal constructor(
    val application: Application,
    private val chatApi: LazyValue<*>,
    private val supportingService: LazyValue<*>,
    private val localDataSource: LazyValue<*>,
    private val chatSession: LazyValue<*>,
    private val messageService: LazyValue<*>,
    private val messagesRepository: LazyValue<*>,
    private val configRepository: LazyValue<*>,
    private val auxiliaryService: LazyValue<*>
) : ConversationsRepository {

    companion object
    {
        private var instance: ConversationManager? = null
        private val LOCK = Any()
    }

    override suspend fun startConversation(
        departmentId: String?,
        departmentName: String?,
        chatTitle: String?,
        type: ConversationType?,
        isQueued: Boolean,
        departmentRequired: Boolean,
        message: String?,
        attachmentpath: String?,
        name: String?,
        msg: Message?,
        callback: ChatCallback,
        xhttp: (() -> Unit)?): LiveChatResult<Unit>
    {
        // openConversation takes name and attachmentpath before message, which differs from this
        // method's parameter order.
        val result = openConversation(departmentId, departmentName, chatTitle, type, isQueued, departmentRequired, name, attachmentpath, message, msg, callback, xhttp)
        // A successful start only reports completion, not the created conversation id
        @Suppress("UNCHECKED_CAST")
        return if (result.isSuccess()) result.withValue(Unit) else result as LiveChatResult<Unit>
    }
    override fun setPreference(preferenceKey: PreferenceKey, value: Boolean): LiveChatResult<Unit> = runCatching {
        // Makes sure the store exists before its preferences are written
        InMemoryStore.getInstance()
        // Any exception is logged and returned as a failure result instead of being thrown.
        InMemoryStore.preferences[PreferenceKeyMapper.toKey(preferenceKey)] = value
    }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()
    override fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean> = runCatching {
        // Makes sure the store exists before its preferences are read
        InMemoryStore.getInstance()
        // A key with no stored value yields defaultValue.
        InMemoryStore.preferences[PreferenceKeyMapper.toKey(preferenceKey)] ?: defaultValue
    }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()
    override fun updateLatestConversationTime2(convId: String?, value: Long): LiveChatResult<Unit> = getLocalDataSource().updateLatestConversationTime(convId, value)
    override fun getWaitingMessage(chid: String?, type: GetFlowMessageUseCase.Type?): LiveChatResult<String> = when(type)
    {
        GetFlowMessageUseCase.Type.WaitingMessage -> {
            val userDataJson = getChatSession().getRawUserData()
            val chatDataJson = userDataJson?.get("chat")?.asJsonObjectOrNull()
            val waitingMessage = chatDataJson?.get("waiting_message")?.asStringOrNull()
            var message: String? = null
            if (!waitingMessage.isNullOrEmpty())
            {
                // Only text containing "%" goes through the placeholder parser, with the chat for
                // chid; any other text is used as is.
                message = if (waitingMessage.contains("%"))
                {
                    MessagePlaceholderParser.parse(waitingMessage, LiveChatUtil.getChat(chid))
                }
                else
                {
                    waitingMessage
                }
            }
            // An absent or empty waiting_message falls back to the string resource, so success
            // always carries a message.
            if (message == null)
            {
                message = application.getString(R.string.livechat_operator_waiting_response)
            }
            LiveChatResult.success(message)
        }
        else -> throw kotlin.NoWhenBranchMatchedException()
    }
    override suspend fun saveDraft2(chid: String?, text: String?) = getLocalDataSource().saveDraft(chid, text)
    override suspend fun updateVisitorInfo(chid: String?, trigger: Map<String, Any?>?, values: Map<String, String?>?): LiveChatResult<Unit>
    {
        // Without a screen name no request is sent and a failure result is returned.
        val screenName = getChatSession().getScreenName() ?: return LiveChatResult.fromThrowable(Throwable("screenName is null"))
        val response = (chatApi.value as ChatApiService).updateVisitorInfo(screenName, chid, trigger, values)
        // The response data is replaced with Unit, so the result carries no payload.
        return a_2.c(response.copy(data = Unit))
    }
    override suspend fun joinConversation(chid: String): LiveChatResult<Unit>
    {
        val screenName = getChatSession().getScreenName()
        val visitorWmsId = getChatSession().getVisitorWmsId()
        val sessionId = SdkEnvironment.getPreferences().getString("sid", null)
        @Suppress("UNCHECKED_CAST")
        val alreadyActive = (InMemoryStore.getInstance().activeConversations.value as Set<String>).contains(chid)
        if (screenName == null || visitorWmsId == null || sessionId == null || alreadyActive)
        {
            // A duplicate join returns an error without calling clearOngoingContext, unlike a join
            // that is missing session values.
            if (alreadyActive) return LiveChatResult.fromThrowable(Throwable("Conversation already joined (ID: $chid)"))
            val errorMessage = describeMissingPairs(listOf(Pair(screenName, "screenName"), Pair(visitorWmsId, "visitorWmsId"), Pair(sessionId, "sessionId")))
            clearOngoingContext(ConversationEvent.JoinFailed(errorMessage))
            return LiveChatResult.fromThrowable(Throwable("The following variable(s) must not be null for /join: $errorMessage"))
        }

        val response = (chatApi.value as ChatApiService).joinConversation(screenName, chid, sessionId, visitorWmsId)
        if (response.isSuccess)
        {
            // Remembers the conversation so that it is not joined twice
            @Suppress("UNCHECKED_CAST")
            (InMemoryStore.getInstance().activeConversations.value as MutableSet<String>).add(chid)
        }
        if (!response.isSuccess)
        {
            // When the response has no error, a placeholder error with code -1 is used so that the
            // failure path still has a code to read.
            val errorCode = (response.error ?: SalesIQResponse.Error(null,
                SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")), null)).d
            // Only a non-null code reaches handleError, and it is passed as an Int.
            if (errorCode != null) getLocalDataSource().handleError(chid, errorCode.toInt())
        }
        return a_2.c(response)
    }
    suspend fun deleteConversations(chid: String?, visitorId: String?, allocateOperator: Boolean, statuses: Array<Int>): Int
    {
        val allocatedConvIds = ArrayList<Pair<String?, String?>>()
        // The chat and visitor pairs are read before the delete, since the rows are gone
        // afterwards; this only happens when neither chid nor visitorId is given.
        if (allocateOperator && visitorId == null && chid == null)
        {
            collectChatVisitorPairs("SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')", allocatedConvIds)
        }
        val statusSelection = if (statuses.isEmpty()) "" else "(" + statuses.joinToString(" AND ") { "STATUS =?" } + ")"
        val idSelection = if (chid != null && visitorId != null) "(CHATID =? OR VISITORID =? )"
            else if (chid != null) "(CHATID =?)"
            else if (visitorId != null) "(VISITORID =?)"
            else ""
        val selectionArgs: Array<String>? = if (statuses.isEmpty() || chid != null || visitorId != null)
        {
            if (chid != null && visitorId != null && statuses.isNotEmpty()) (statuses.map { it.toString() } + chid + visitorId).toTypedArray()
            else if (chid != null && visitorId != null) arrayOf(chid, visitorId)
            else if (chid != null) arrayOf(chid)
            else if (visitorId != null) arrayOf(visitorId)
            else null
        }
        else
        {
            statuses.map { it.toString() }.toTypedArray()
        }
        // The returned count is the number of rows the content resolver reports as deleted.
        val rowsDeleted: Int = application.contentResolver.delete(ZohoLDContract.a_2.a, statusSelection + idSelection, selectionArgs)

        if (allocateOperator)
        {
            when
            {
                // When an id is given, only a chid triggers the message repository call; a delete
                // by visitorId alone skips it.
                chid != null || visitorId != null ->
                {
                    if (chid != null) (messagesRepository.value as MessagesRepository).d(chid, visitorId)
                }

                else -> allocatedConvIds.forEach { (conversationId, conversationVisitorId) ->
                    if (conversationId != null) (messagesRepository.value as MessagesRepository).d(conversationId, conversationVisitorId)
                }
            }
        }
        return rowsDeleted
    }
    /**
     * The getters cast the lazy value on every call and throw ClassCastException if it is of
     * another type.
     */
    fun getChatSession(): ChatSessionStore = chatSession.value as ChatSessionStore
    fun getLocalDataSource(): ConversationsLocalDataSource = localDataSource.value as ConversationsLocalDataSource
    fun getConfigRepository(): SecretFieldsProvider = configRepository.value as SecretFieldsProvider
    fun getMessageService(): MessageRepository = messageService.value as MessageRepository
    suspend fun getLastMessage(chid: String?): Any?
    {
        var result: LiveChatResult<*> = getMessageService().getMessages(chid, null, Message.Type.Question)
        if (result.isSuccess())
        {
            // Only the first emission of the flow is read; first() suspends until one arrives.
            val messages = (result.getValue() as Flow<*>).first() as List<*>
            // The first message of the list is used, and an empty list gives a null value.
            val entity = messages.firstOrNull() as MessageEntity?
            result = result.withValue(if (entity != null) d(entity, application, SdkEnvironment.appContext, false, false, null) else null)
        }
        return result.getValue()
    }
    override suspend fun updateConversation(chid: String?, departmentId: Int?, creationTime: Long?, updatedAt: Long?, extras: SalesIQChat.Extras?): LiveChatResult<Unit> =
        // Conversation updates are serialized through a shared lock
        ConversationLocks.mutex.withLock {
            // Only departmentId, creationTime, updatedAt and extras are passed, and every other
            // field is given as null.
            getLocalDataSource().updateConversation(chid, null, null, departmentId, null, null, null, null, null, creationTime, updatedAt, null, null, extras, null, null)
        }
}
