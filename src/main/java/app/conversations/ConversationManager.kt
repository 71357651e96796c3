/*
 * Opens, saves, joins, syncs, deletes and retries live-chat conversations. It moves data between a
 * remote chat API, a content-provider conversations table written with ContentValues, session
 * preferences and in-memory caches. openConversation runs under a shared mutex: it checks the WMS
 * socket, gathers visitor, department, custom and trigger data, and posts it. It then settles
 * trigger state and question status and returns the new chat id. handleCallResponse reacts to an
 * answer and hands it to saveConversation, which writes the chat's row keyed by CONVID and fires
 * chat listeners; syncConversation does a similar write keyed by CHATID. Injected dependencies are
 * Lazy values that the get accessors cast to concrete types on use.
 */
package app.conversations

import android.app.Application
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.MobilistenUtil
import jt.ConversationContract
import livechat.di.CallManager
import us.LiveChatCache
import preferences.PreferenceKeyMapper
import java.text.DecimalFormat
import app.chat.listeners.Listeners
import app.chat.result.LiveChatResult
import callbacks.ConversationCallback
import app.conversations.usecases.DisplayFieldsProvider
import app.coroutines.sync.CoroutineDispatcherHolder
import app.timing.TimeZoneInfo
import chat.error.ConversationAlreadyCreatedError
import chat.error.EmailFieldIsMandatoryError
import chat.error.NameFieldIsMandatoryError
import chat.error.PhoneFieldIsMandatoryError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toLiveChatResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import connection.WmsConnectionState
import com.zoho.livechat.android.provider.MobilistenInitProvider
import diagnostics.OpenConversationIssue
import extensions.asJsonArrayOrNull
import extensions.asJsonObjectOrNull
import extensions.asStringOrNull
import extensions.hasValue
import features.FeatureToggle
import kotlinx.coroutines.sync.withLock
import mappers.ConversationMapper
import remote.ConversationsRemoteDataSource
import repository.ConversationsRepository
import session.VisitRequestTracker
import wms.WmsConnector
import android.content.ContentValues
import app.status2.BrandRepository
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.messages.data.repository.mapper.d
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import constants.AppConstants
import extensions.fromJsonSafe
import extensions.orZero
import extensions.parseTimeMillis
import extensions.toIntOr
import extensions.toIntOrZero
import kotlinx.coroutines.launch
import mappers.MessageMapper
import repository.ConversationService
import scope.AppScope
import session.ChatSessionState
import clock.TimeProvider
import app.livechat.tasks.CallState
import app.chatstart.ConversationRepository
import com.google.gson.JsonArray
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import features.FeatureFlags
import kotlinx.coroutines.flow.firstOrNull
import app.conversation.ChatApiService
import repository.ConversationActions
import result.toLiveChatResult
import callbacks.ChatCallback
import com.zoho.livechat.android.modules.common.data.remote.responses.a_2
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import domain.ConversationsRepository as DomainConversationsRepository
import events.ConversationEvent
import formatting.MessagePlaceholderParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import locks.ConversationLocks
import memory.InMemoryStore
import chat.repository.MessageRepository
import app.conversations.usecases.SecretFieldsProvider
import results.toLiveChatResult
import chatsession.ChatSessionManager
import api.ConversationsApi
import com.zoho.livechat.android.modules.messages.data.remote.responses.MessageResponse
import chat.errors.ErrorInfo
import coroutines.Loader
import utils.GsonHelper
import utils.NumberExtensions
import java.util.ArrayList

/**
 * The live-chat SDK's conversations engine, merged from its six pieces (this file, `.2` ... `.5` and
 * `app/app/conversations/ConversationManager.kt`). Each dependency is held as a LazyValue and cast
 * to its concrete type only where it is used, so a wrong binding fails with ClassCastException at
 * that call, not at construction.
 */
class ConversationManager internal constructor(
    val application: Application,
    private val chatApi: Lazy<*>,
    private val supportingService: Lazy<*>,
    private val localDataSource: Lazy<*>,
    private val chatSession: Lazy<*>,
    private val messageService: Lazy<*>,
    private val messagesRepository: Lazy<*>,
    private val configRepository: Lazy<*>,
    private val auxiliaryService: Lazy<*>,
    private val moduleServices: Lazy<*>,
    private val chatStateRepo: Lazy<DisplayFieldsProvider>
) : ConversationContract, ConversationsRepository, ConversationService, ConversationActions, ConversationsApi {

    /** As `ConversationManagerProvider` builds it, from the application: each dependency made when first used (the three unread ones none). */
    constructor(application: Application) : this(application, lazy { ChatApiService() }, lazyOf(null),
        lazy { ConversationsLocalDataSource.getInstance() }, lazy { ChatSessionManager(application) }, lazy { MessageRepository() },
        lazy { MessagesRepository.getInstance(application) }, lazy { SecretFieldsProvider() }, lazyOf(null), lazyOf(null), lazy { DisplayFieldsProvider() })

    /**
     * Process-wide members shared by every instance: a nullable instance slot, two lock objects,
     * the attribute cache accessor and two helpers for SQL rows and error text.
     */
    companion object {
        // @JvmField exposes this to Java callers as a plain static field, with no getter or setter
        // in between.
        @JvmField
        var instance: ConversationManager? = null

        // LOCK and lock are two separate objects despite the similar names, so code synchronized
        // on one does not exclude code synchronized on the other.
        @JvmField
        val LOCK = Any()

        @JvmField
        val lock = Any()

        // This is a getter rather than a stored field, so every access calls
        // LiveChatCache.getInstance() again instead of holding a reference taken once.
        val attributesStore: LiveChatCache get() = LiveChatCache.getInstance()

        // Runs the raw SQL and appends one (CHATID, VISITORID) pair per row to acc, which the
        // caller owns. Existing entries are kept, so repeated calls accumulate. The query must
        // select both columns by exactly those names, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        fun collectChatVisitorPairs(sql: String, acc: ArrayList<Pair<String, String>>) {
            val cursor = CursorUtility.executeRawQuery(sql)
            // moveToFirst positions the cursor on the first row before the count check. On an
            // empty result the count is 0 and the loop body never runs.
            cursor.moveToFirst()
            if (NumberExtensions.isGreaterThan(cursor.count, 0)) {
                // The do-while reads the current row before advancing, so the row reached by
                // moveToFirst is included. The loop ends when moveToNext returns false after the
                // last row.
                do {
                    acc.add(
                        Pair(
                            cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                            cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                        )
                    )
                } while (cursor.moveToNext())
            }
            // Closes the cursor once every row has been copied into acc as plain strings.
            cursor.close()
        }

        // Lists the pairs whose first value is missing, ending with a period.
        fun describeMissingPairs(pairs: List<Pair<String?, String?>>): String =
            pairs
                .filter { it.first.isNullOrEmpty() }
                .joinToString(", ") { pair -> "{${pair.first}:${pair.second}}" }
                .plus(".")
    }

    /**
     * Handles the server's answer to a conversation request, and a null response does nothing.
     * Otherwise it drops the ongoing-context preferences tied to the answer's acknowledgement key.
     * For call answers it then joins and reports success, reports failure, or records the queued
     * call state. Each non-null response, call or not, then reaches saveConversation with
     * conversationId as the page id, draftMessage as the question and isDraft as the new-temporary
     * flag.
     */
    override suspend fun handleCallResponse(
        response: ConversationResponse?,
        conversationId: String,
        isDraft: Boolean,
        draftMessage: Message,
        conversationCallback: ConversationCallback?
    ) {
        response?.let { conversationResponse ->
            clearOngoingContext(conversationResponse.acknowledgementKey)
            attributesStore.attributes[conversationId]?.let { attrs ->
                // Copies the attributes with only the last field cleared
                attributesStore.attributes[conversationId] = attrs.copy(
                    attrs.component1(),
                    attrs.component2(),
                    attrs.component3(),
                    attrs.component4(),
                    attrs.component5(),
                    null
                )
            }
            // Non-call answers skip the call handling and go straight to saveConversation below.
            if(conversationResponse.type == ConversationResponse.Type.Call){
                val callResponse= conversationResponse.mediaData
                // The call counts as queued when the answer has a queueType or its media operation
                // is Queue. A null mediaData with no queueType also enters this branch, because a
                // null operation differs from Queue, and it then ends in the failure block.
                if(conversationResponse.queueType ==null && callResponse?.operation != MediaResponse.Operation.Queue){
                    // The elvis runs the failure block when mediaData is null. It also runs when
                    // no callback is given, because the inner let then yields null, but the
                    // failure block finds no callback and does nothing.
                    callResponse?.let { response ->
                        if(conversationResponse.chatId !=null){
                            // This joins only when a chat id is present, and it passes that
                            // chat id.
                            joinConversation(conversationResponse.chatId!!)

                        }
                        conversationCallback?.let {
                            val appName=getChatSession().currentChannel?.callConfigurations?.appName
                            MobilistenUtil.c()
                            val packageName=application.packageName
                            val clientOtp=response.rtcpCredential?.clientOtp
                            val conferenceKey  =response.rtcpCredential?.conferenceKey
                            val userId=response.rtcpCredential?.userId
                            val mediaId=response.mediaId
                            val callConversationId=response.conversationId
                            val recordingType=response.recordingType
                            val url=UrlUtil.c()!!
                            it.onSuccess()
                        }

                    }?:run{
                        conversationCallback?.let {
                            val errorMessage=application.getString(R.string.call_state_failed)
                            it.onFailure()
                        }
                    }
                }else{
                    // Queued calls record the conversation id and media id with CallManager before
                    // the callback hears of the queue update.
                    CallManager.updateCallState(conversationResponse.id,conversationResponse.mediaData?.mediaId )
                    conversationCallback?.let {
                        // The position is clamped to at least 1 and padded to two digits: 0 or -3
                        // become "01", 7 becomes "07", and 12 or 123 stay "12" and "123".
                        val position =
                            DecimalFormat("00").format(
                                conversationResponse.currentPosition.coerceAtLeast(1)
                            )
                        // True only when the CallsQueuePosition preference reads as true. The
                        // default of true applies when it is unset, and a result holding no value
                        // counts as false.
                        val isSelected =
                            getChatSession().getBooleanValue(PreferenceKeyMapper.toKey(PreferenceKey.CallsQueuePosition), true)
                                .getOrNull() == true
                        it.onQueueUpdated()
                    }

                }

            }
            // Reached once the call handling returns, so the conversation row is written whether
            // the call branch reported success, failure or a queue update.
            saveConversation(conversationResponse, conversationId, draftMessage, isDraft)



        }
    }

    /**
     * Created on first access. Kotlin's lazy is synchronized by default, so concurrent first uses
     * still build a single instance.
     */
    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy { ConversationsRemoteDataSource() }
    /**
     * A separate TriggersRepository from triggersRepo further down, and built without the
     * application. openConversation reads and removes triggers through this one.
     */
    private val triggersRepository: TriggersRepository by lazy { TriggersRepository() }
    /**
     * A DisplayFieldsProvider distinct from the chatStateRepo passed to the constructor.
     * openConversation reads display fields from this one, while sendLeaveMessage reads them from
     * chatStateRepo.
     */
    private val displayFieldsProvider: DisplayFieldsProvider by lazy { DisplayFieldsProvider() }

    /**
     * Creates a conversation on the server for the question keyed by acknowledgementKey and
     * returns the new chat id as the result value. The whole body holds
     * CoroutineDispatcherHolder.mutex, a kotlinx Mutex that is not reentrant, so concurrent opens
     * run one at a time. onFinished is called while the lock is held, so it must not wait on
     * another open. Early returns inside withLock still release the lock.
     */
    suspend fun openConversation(
        acknowledgementKey: String,
        questionText: String?,
        chatTitle: String?,
        conversationType: ConversationType,
        isAudio: Boolean,
        isSilent: Boolean,
        operatorId: String?,
        departmentId: String?,
        referrer: String?,
        question: Message?,
        callback: ConversationCallback?,
        onFinished: () -> Unit
    ): LiveChatResult<String> {
        return CoroutineDispatcherHolder.mutex.withLock {
            // A conversation can only be opened over a live WMS socket connection
            if (!WmsConnectionState.isConnected() && !WmsConnector.connect()) {
                reportIssue(OpenConversationIssue.WmsConnectionFailed())
                LiveChatUtil.log("WmsConnection, onConversationStart, Wms connection failed")
                messagesRepository.updateStatus(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                if (callback != null) {
                    application.getString(R.string.call_state_failed)
                    callback.onFailure()
                }
                return LiveChatResult.ActionResultFactory.fromError(
                    LiveChatResult.ApiErrorInfo(5004, "Socket connection failed on creating a new conversation", null)
                )
            }

            val screenName = commonPreferencesLocalDataSource.getScreenName()
            val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
            val appId = commonPreferencesLocalDataSource.getAppId()
            // An explicitly passed question wins over the one looked up by acknowledgement key.
            val questionMessage = question ?: getQuestionMessage(acknowledgementKey)

            val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${VisitRequestTracker.onGoingAddVisitRequestId} ${chat?.visitorid}")
            // The request is sent only when all of these hold: no other add-visit request is in
            // flight, and the stored chat, if any, has no visitor id yet. Screen name, WMS id and
            // app id must be stored, and there must be question text from the message or from
            // questionText. Example: a chat whose visitorid is already set fails here and is
            // reported as already created.
            if (VisitRequestTracker.onGoingAddVisitRequestId == null && chat?.visitorid == null &&
                screenName != null && visitorWmsId != null && appId != null &&
                (questionMessage?.content != null || questionText != null)
            ) {
                // Records this key as the in-flight add-visit request, then runs onFinished on the
                // main context before the remote call is made.
                VisitRequestTracker.startAddVisitRequest(acknowledgementKey)
                CoroutineDispatcherHolder.withMainContext { onFinished() }
            } else {
                // The specific in-flight message is used only when a request is in flight and the
                // chat already has a visitor id. Any other failure, such as an in-flight request
                // for a chat without a visitor id, gets the list-based message from
                // getErrorMessage.
                val errorMessage = if (VisitRequestTracker.onGoingAddVisitRequestId != null && chat?.visitorid != null) {
                    "onGoingAddVisitRequestId: ${VisitRequestTracker.onGoingAddVisitRequestId} ${chat?.visitorid}"
                } else {
                    "The following variable(s) must not be null for open conversation Id $acknowledgementKey: " +
                        getErrorMessage(
                            listOf(
                                screenName to "screenName",
                                visitorWmsId to "visitorWmsId",
                                questionMessage to "question",
                                appId to "appId",
                                questionMessage?.content to "questionMessage",
                                questionMessage?.id to "questionId",
                            )
                        )
                }

                // Resets the in-flight id on the failure path as well, before any result is
                // returned.
                VisitRequestTracker.onGoingAddVisitRequestId = null
                // A chat with a visitor id is reported as already created and keeps its question
                // status. Otherwise the question is marked failed and the missing fields are
                // reported.
                if (chat?.visitorid != null) {
                    reportIssue(OpenConversationIssue.ConversationAlreadyCreated(errorMessage))
                } else {
                    messagesRepository.updateStatus(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                    reportIssue(OpenConversationIssue.MandatoryFieldsMissing(errorMessage))
                }
                callback?.onFailure()

                return if (chat?.visitorid != null) {
                    LiveChatResult.ActionResultFactory.fromError(
                        LiveChatResult.ApiErrorInfo(ConversationAlreadyCreatedError.code, "Conversation already created", null)
                    )
                } else {
                    LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable(errorMessage))
                }
            }

            val remoteDataSource = conversationsRemoteDataSource
            // The guard above requires the message content or questionText to be non-null, so the
            // empty string is not reached here.
            val questionContent = questionMessage?.content ?: questionText ?: ""
            // Without a stored question id, the current time in milliseconds, as a decimal string,
            // serves as the message id.
            val messageId = questionMessage?.id ?: TimeProvider.currentTimeMillis().toString()
            // Logging counts as enabled both through the preference default and when the read
            // yields no data.
            val isLoggerEnabled = commonPreferencesLocalDataSource.getBoolean(
                PreferenceKeyMapper.toKey(PreferenceKey.IsLoggerEnabled),
                true
            ).data ?: true
            val sid = ChatSessionState.getPreferences().getString("sid", null)
            val uniqueVisitorId = commonPreferencesLocalDataSource.getUniqueVisitorId()
            val cvuid = ChatSessionState.getPreferences().getString("cvuid", null)
            val visitorName = commonPreferencesLocalDataSource.getVisitorName()
            val visitorEmail = ChatSessionState.getPreferences().getString("visitor_email", null)
            val visitorPhone = ChatSessionState.getPreferences().getString("visitor_phone", null)
            // An explicit department applies only to Chat conversations with a non-empty id. Other
            // types, or an empty id, use the department stored locally.
            val resolvedDepartmentId = if (conversationType == ConversationType.Chat && !departmentId.isNullOrEmpty()) {
                departmentId
            } else {
                conversationsLocalDataSource.getDepartmentId()
            }
            // The operator id is sent only for a Chat type with isAudio true; every other
            // combination sends null.
            val chatOperatorId = if (conversationType == ConversationType.Chat && isAudio) operatorId else null
            val zldp = ChatSessionState.getPreferences().getString("zldp", null)
            var pageTitle = commonPreferencesLocalDataSource.getPageTitle()
            // A triggered conversation carries its own context instead of the page title
            if (!chat?.triggerData?.triggerName.isNullOrEmpty()) {
                pageTitle = null
            }

            // With the feature off, or with empty stored custom info, a fresh JsonObject is used,
            // so display fields can still be added below.
            val customInfoJson = if (FeatureToggle.isCustomInfoEnabled()) {
                conversationsLocalDataSource.getCustomInfo().takeIf { !it.isEmpty() } ?: JsonObject()
            } else {
                JsonObject()
            }
            if (chat != null) {
                ConversationMapper.toConversation(chat)
                val displayFields = displayFieldsProvider.getFields().data ?: emptyMap()
                // Display fields are written with addProperty, so a field sharing a name with
                // stored custom info replaces its value.
                for ((key, value) in displayFields) {
                    customInfoJson.addProperty(key, value)
                }
            }
            // An object that is still empty becomes null here, so the request gets null rather
            // than {}.
            val customInfo = customInfoJson.takeIf { !it.isEmpty() }

            val respondedMessageJson = questionMessage?.respondedMessage?.let { AppConstants.ChatMessageKind.toJsonTree(it) }
            // Only Chat conversations send the stored conversation timestamp; other types send
            // null.
            val timestamp = if (conversationType == ConversationType.Chat) {
                conversationsLocalDataSource.getConversationTimestamp()
            } else {
                null
            }
            val isCampaignSuggestionsSubscribed = commonPreferencesLocalDataSource.getBoolean(
                "is_campaign_suggestions_subscribed",
                false
            ).data
            val triggerName = chat?.triggerData?.triggerName

            // A stored trigger payload is parsed as-is and takes priority over the message data.
            // Malformed JSON makes JsonParser throw, and the exception propagates out of this
            // method, with withLock releasing the mutex.
            var triggerJson: JsonElement? = chat?.triggerData?.payload?.let { JsonParser.parseString(it) }
            if (triggerJson == null && chat != null) {
                // Normalise the stored trigger message into the shape the server expects
                triggerJson = chat.triggerData?.messageData?.let { JsonParser.parseString(it).asJsonObjectOrNull() }?.apply {
                    // Renames msg_list to msglist when msglist is missing and msg_list is an
                    // array, so {"msg_list":[...]} becomes {"msglist":[...]}. An existing msglist
                    // is kept untouched.
                    if (!has("msglist")) {
                        get("msg_list")?.asJsonArrayOrNull()?.let { messageList ->
                            add("msglist", messageList)
                            remove("msg_list")
                        }
                    }
                    get("attender")?.asJsonObjectOrNull()?.entrySet()?.forEach { (key, value) ->
                        add(key, value)
                    }
                    chat.triggerData?.time?.let { time ->
                        addProperty("time", time.toLong())
                    }
                    // has() tests only that the key exists, so even "isBot": false selects the bot
                    // shape.
                    if (has("isBot")) {
                        get("attender").asStringOrNull().takeIf { it.hasValue() }?.let { botId ->
                            addProperty("botid", botId)
                        }
                        // The bot shape sets mode and module to BOT_MESSAGE and adds the session's
                        // lsid preference, which may be null.
                        addProperty("mode", "BOT_MESSAGE")
                        addProperty("module", "BOT_MESSAGE")
                        addProperty("lsid", ChatSessionState.getPreferences().getString("lsid", null))
                    } else {
                        // A value field is copied into both message and triggername and then
                        // removed, but only when no message field exists.
                        if (!has("message") && has("value")) {
                            get("value")?.let { value ->
                                val text = value.asStringOrNull()
                                addProperty("message", text)
                                addProperty("triggername", text)
                                remove("value")
                            }
                        }
                        get("sender_name")?.let { senderName ->
                            addProperty("sendername", senderName.asStringOrNull())
                            remove("sender_name")
                        }
                    }
                }
            }

            // Secret fields from the provider take priority when non-empty; otherwise the
            // attributes stored under the chat's convID supply them. Either map is serialized to
            // JSON and parsed back into a JsonObject. With no stored chat, null is sent.
            val secretFieldsJson: JsonObject? = if (chat != null) {
                ConversationMapper.toConversation(chat)
                val secretFields = secretFieldsProvider.getFields().data?.takeIf { it.isNotEmpty() }
                if (secretFields != null) {
                    JsonParser.parseString(AppConstants.ChatMessageKind.toJson(secretFields)).asJsonObjectOrNull()
                } else {
                    val attributes = chat.convID?.let { conversationsLocalDataSource.getConversationAttributes()[it] }
                    attributes?.customSecretFields?.takeIf { it.isNotEmpty() }?.let {
                        JsonParser.parseString(AppConstants.ChatMessageKind.toJson(it)).asJsonObjectOrNull()
                    }
                }
            } else {
                null
            }

            // Tells the server whether a conversation listener is registered at the moment of the
            // request.
            val hasConversationListener = Listeners.conversationListener != null
            val timeZoneId = TimeZoneInfo.getTimeZoneId()
            val response = remoteDataSource.openConversation(
                screenName,
                appId,
                visitorWmsId,
                questionContent,
                acknowledgementKey,
                messageId,
                chatTitle,
                conversationType,
                isLoggerEnabled,
                isAudio,
                isSilent,
                sid,
                uniqueVisitorId,
                cvuid,
                visitorName,
                visitorEmail,
                visitorPhone,
                resolvedDepartmentId,
                chatOperatorId,
                zldp,
                pageTitle,
                referrer,
                customInfo,
                respondedMessageJson,
                timestamp,
                null,
                isCampaignSuggestionsSubscribed,
                triggerName,
                triggerJson,
                secretFieldsJson,
                hasConversationListener,
                timeZoneId
            )

            if (response.isSuccess) {
                val data = response.data
                // A trigger is removed only when the repository's current trigger for the chat's
                // action type has the same name as the chat's trigger. A different trigger
                // registered for that type therefore survives.
                if (chat != null && chat.triggerData?.actionType != null) {
                    val matchingTriggerName = triggersRepository.getTrigger(chat.triggerData?.actionType!!).data?.name
                    if (matchingTriggerName != null && chat.triggerData?.triggerName == matchingTriggerName) {
                        val actionType = chat.triggerData?.actionType
                        // Page level triggers stay active for later visits
                        if (actionType != null &&
                            actionType != ActionType.AccessedAnyPageOnApp &&
                            actionType != ActionType.LandedOnApp
                        ) {
                            triggersRepository.removeTrigger(chat.triggerData?.actionType!!)
                        }
                    }
                }

                // issue is set before handleOpenConversationResponse runs, so if that call throws,
                // the UnexpectedError is reported first and the null-data issue after it. Example:
                // null data gives a NullResponse issue, and the handler is still called with null.
                var issue: OpenConversationIssue? = null
                runCatching {
                    issue = when {
                        data == null -> OpenConversationIssue.NullResponse(
                            "The response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey"
                        )
                        data.id == null -> OpenConversationIssue.NullChatId(
                            "The chat Id from response of open conversation is null screen name: $screenName acknowledgement key: $acknowledgementKey"
                        )
                        else -> null
                    }
                    handleOpenConversationResponse(data, acknowledgementKey, isAudio, question, callback)
                }.exceptionOrNull()?.let { throwable ->
                    LiveChatUtil.log(throwable)
                    reportIssue(OpenConversationIssue.UnexpectedError(throwable.message, throwable.stackTraceToString()))
                }
                issue?.let { reportIssue(it) }
            } else {
                // A failure without an error body is treated as code -1 with the message "Error is
                // null", which maps to Failure below.
                val error = response.error ?: SalesIQResponse.Error(
                    errorResponse = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                )
                // Only Audio conversations report the API failure to the callback here.
                if (conversationType == ConversationType.Audio && callback != null) {
                    callback.onFailure()
                }
                // Missing mandatory visitor details still leave the question as sent
                val status = when (error.code) {
                    // Example: an email-mandatory error leaves the question Sent, while code -1
                    // from a missing error body marks it Failure.
                    EmailFieldIsMandatoryError.code,
                    NameFieldIsMandatoryError.code,
                    PhoneFieldIsMandatoryError.code -> Message.Status.Sent
                    else -> Message.Status.Failure
                }
                messagesRepository.updateStatus(acknowledgementKey, Message.Type.Question, status)
            }

            // The response data is narrowed to its chatId before conversion, so the result value
            // is the chat id, or null when the response had no data.
            val result = response.copy(data = response.data?.chatId).toLiveChatResult()
            // Cleared after the response was handled, on both the success and the failure branch.
            VisitRequestTracker.onGoingAddVisitRequestId = null
            result
        }
    }

    /**
     * A per-manager BrandRepository, unlike brandRepository below, which reuses and publishes the
     * shared BrandRepository.instance.
     */
    private val brandComponentsStore: BrandRepository by lazy { BrandRepository(application) }

    /**
     * Persists a conversation answer for page id pageId. Call answers build a fresh call chat,
     * store it and insert the question when a visitor id is known; other answers look up the chat
     * by pageId. The conversation and question are then updated. If a chat exists, its row with
     * CONVID = pageId gets the answer's times, ids, status, attender and queue data before
     * CHAT_OPEN listeners fire.
     */
    suspend fun saveConversation(
        res: ConversationResponse,
        pageId: String,
        question: Message?,
        isNewTempConvo: Boolean,
    ) {
        var chat: SalesIQChat? = null
        // The call chat is built from pageId, the chat id, the visitor id and the last modified
        // time, using 0 when that time is missing.
        if (res.type == ConversationResponse.Type.Call) {
            chat =
                SalesIQChat(
                    pageId, res.chatId, res.id,
                    res.lastModifiedTime.orZero(),
                    1, SalesIQChat.Type.Call)
            chat.deptid = res.department?.id
            chat.departmentName = res.department?.name
            // Media is copied by serializing mediaData to JSON and reading it back as the chat's
            // Media type.
            chat.media =
                AppConstants.ChatMessageKind.fromJsonSafe(
                    AppConstants.ChatMessageKind.toJson(res.mediaData),
                    SalesIQChat.Media::class.java)
            chat.chatLastInitiatedTime = res.startTime?.toLongOrNull()
            chat.question = res.question
            chat.lastmsgtime = res.lastModifiedTime.orZero()
            // Extras come from the attributes cached under pageId; with no cached attributes,
            // extras stay null.
            val attrs = LiveChatCache.getInstance().attributes[pageId]
            chat.extras =
                attrs?.let {
                    SalesIQChat.Extras(SalesIQChat.Extras.a_2(
                            it.name,
                            it.additionalInfo, it.customSecretFields, it.encodedDisplayPicture))
                }
            CursorUtility.syncConversation(chat)
            // The question is stored only while the session has a visitor id, which the entity
            // mapping takes as an argument.
            question?.let { loadQuestion ->
                if (chatSession.visitorId != null) {
                    val messageEntity =
                        MessageMapper.toEntity(loadQuestion, AppConstants.ChatMessageKind, chatSession.visitorId!!)
                    messageService.insertMessage(messageEntity, false)
                }
            }
        } else {
            chat = LiveChatUtil.getChatFromConvID(pageId)
        }
        // A chat status state of 3 refreshes the brand components, listing Chat and Call only
        // where each is enabled, so the list may be empty.
        if (res.chatStatus?.state == 3) {
            brandComponentsStore.refreshComponents(
                mutableListOf<BrandComponent>().apply {
                    if (LiveChatUtil.isChatEnabled()) {
                        add(BrandComponent.Chat)
                    }
                    if (CallManager.isCallEnabled()) {
                        add(BrandComponent.Call)
                    }
                })
        }
        // Triggered chats with a chid update their trigger record. When the answer also has a chat
        // id, a ReconnectSyncCoroutine is launched on the app scope without being awaited, so it
        // may run after this method returns.
        if (chat != null && chat.isTriggeredChat && chat.chid != null) {
            messageService.triggerRepository.updateTriggerChat(chat.convID)
            if (res.chatId != null) {
                AppScope.scope.launch(block = ReconnectSyncCoroutine(chat, this, pageId, res))
            }
        }
        // Runs before the row update below, for every answer, whether or not a chat was found.
        messageService.updateConversation(
            null,
            pageId,
            res.id, res.chatId,
            res.wmsChatId)
        messageService.insertQuestion(res.id, Message.Type.Question, Message.Status.Sent)
        // Without a chat nothing more is written, so there is no row update and no listener call.
        if (chat != null) {
            val cv = ContentValues()
            // Optional columns are put only when present. A ContentValues update touches only the
            // keys it holds, so absent fields keep their stored values.
            res.department?.id?.let { cv.put("DEPTID", it) }
            res.referenceId?.let { cv.put("VISITID", it) }
            res.startTime?.let { cv.put("LAST_INITIATED_TIME", it) }
            res.endTime?.let { cv.put("END_TIME", it) }
            res.missedTime?.let { cv.put("MISSED_TIME", it) }
            cv.put("LMTIME", res.lastModifiedTime ?: TimeProvider.currentTimeMillis())
            // The ids and status are written only when the answer's start time is later than the
            // latest time stored for that chat id, with 0 when nothing is stored. Example: start
            // 2000 against stored 1500 writes them. Against stored 2500, only
            // NewConversationFallback is logged, and the remaining columns are still updated.
            if (res.chatId != null && res.startTime.parseTimeMillis() > localDataSource.getLatestConversationTime(res.chatId).value.orZero()) {
                cv.put("CHATID", res.chatId)
                cv.put("RCHATID", res.wmsChatId)
                cv.put("RCHATID", res.wmsChatId)
                cv.put("VISITORID", res.id)
                // State 3 launches an AppStatusBroadcastCoroutine without awaiting it and resets
                // the attender, unread, timer and queue columns. Missing attender fields become
                // empty strings.
                if (res.chatStatus?.state == 3) {
                    AppScope.scope.launch(block = AppStatusBroadcastCoroutine(this))
                    cv.put("STATUS", 3)
                    res.attender?.let { attender ->
                        cv.put("ATTENDER_ID", attender.id ?: "")
                        cv.put("ATTENDER_IMGKEY", attender.imageKey ?: "")
                        cv.put("ATTENDER", attender.name ?: "")
                        cv.put("IS_CALL_ENABLED_FOR_ATTENDER", attender.callEnabled)
                        cv.put("ISBOTATTENDER", attender.isBot)
                    } ?: run {
                        cv.put("ATTENDER_ID", "")
                        cv.put("ATTENDER", "")
                        cv.put("ATTENDER_IMGKEY", "")
                    }
                    cv.put("ATTENDER_EMAIL", "")
                    cv.put("UNREAD_COUNT", 0)
                    cv.put("TIMER_START_TIME", 0)
                    cv.put("TIMER_END_TIME", 0)
                    cv.put("QUEUEPOSITION", -1)
                    cv.put("QUEUE_END_TIME", -1)
                    cv.put("QUEUE_START_TIME", -1)
                    cv.put("SHOW_QUEUE", 0)
                } else {
                    // Otherwise the status is 5 for a new temporary conversation and 1 for any
                    // other.
                    cv.put(
                        "STATUS",
                        if (isNewTempConvo) 5 else 1)
                }
            } else {
                LiveChatUtil.log("NewConversationFallback")
            }
            // For calls, the waiting time comes from the channel's call configuration, with 0 when
            // absent; for other answers it is the chat waiting time.
            val wTime =
                if (res.type == ConversationResponse.Type.Call) {
                    chatSession.channel
                        ?.callConfigurations
                        ?.sdkWaitingTime.toIntOrZero()
                } else {
                    LiveChatUtil.getChatWaitingTime().toInt()
                }
            // The waiting timer is stamped with the current time only when the answer is not
            // queued and the waiting time is positive.
            if (res.queueType == null && wTime > 0) {
                cv.put("WAITING_TIMER_START_TIME", TimeProvider.currentTimeMillis())
            }
            chat.extras?.attributes?.d = null
            // The extras, after the change above, are stored as JSON in the EXTRAS column.
            cv.put("EXTRAS", AppConstants.ChatMessageKind.toJson(chat.extras))
            // Updates the row matching CONVID = pageId. The safe call skips the update when no
            // content resolver is available.
            application.contentResolver?.update(
                ZohoLDContract.Conversations.CONTENT_URI,
                cv,
                "CONVID=?",
                arrayOf(pageId))
            // When the session's active chat is this one, the session is marked triggered with the
            // answer's chat id.
            if (ChatSessionState.getState().active && ChatSessionState.getState().chatId == chat.chid) {
                ChatSessionState.updateTriggered(res.chatId, true)
            }
            // Queue details are stored when the answer has a queueType and either its module is
            // chat_queue or its queueType is chat or call, ignoring case. They are also stored
            // when the media operation is Queue. Example: queueType "CALL" qualifies; queueType
            // "email" with no queue module and no queued media does not.
            if ((
                    res.queueType != null &&
                        (
                            (res.module != null && res.module.equals("chat_queue", ignoreCase = true)) ||
                                res.queueType.equals("chat", ignoreCase = true) ||
                                res.queueType.equals("call", ignoreCase = true)
                        )
                ) ||
                res.mediaData?.operation == MediaResponse.Operation.Queue
            ) {
                res.chatId?.let {
                    localDataSource.updateChatQueueDetails(
                        it, res.currentPosition,
                        res.averageResponseTime)
                }
                // A position that cannot be read as an integer is kept as -1.
                chat.queuePosition = res.currentPosition.toIntOr(-1)
            }
            // chat.status is the value loaded before this update, not the STATUS just written. A
            // chat with status 2 keeps its chid and skips the second update.
            if (chat.status != 2) {
                messageService.updateConversation(
                    null,
                    pageId,
                    res.id, res.chatId,
                    res.wmsChatId)
                chat.chid = res.chatId
                messageService.insertQuestion(res.id, Message.Type.Question, Message.Status.Sent)
            }
            // With multiple chats disabled, an available trigger chat is deleted once this
            // conversation is saved.
            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }
            // The queue listener fires only for call chats with a positive position, which the
            // queue step above may have just set.
            if (chat.type == SalesIQChat.Type.Call && chat.getQueuePosition() > 0) {
                LiveChatUtil.triggerChatListener("QUEUE_POSITION", chat)
            }
            // CHAT_OPEN fires on both branches. When there is a chat id, the last message is
            // reloaded from the stored message entity first.
            val chatId = res.chatId
            if (chatId == null) {
                chat.lastMessage = chat.lastMessage
                LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            } else {
                // Falls back to the chat's current last message when none can be loaded
                chat.lastMessage =
                    messageService.fetchMessageEntity(chatId).value?.d(application, AppConstants.ChatMessageKind)
                        ?: chat.lastMessage
                LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            }
        }
    }

    /**
     * Removes the ongoing-conversation context keys, including the campaign subscription flag,
     * only when pageId equals the stored acknowledgement key. The result is success either way, so
     * callers cannot tell whether anything was removed.
     */
    override fun clearOngoingContext(pageId: String): LiveChatResult<Unit> {
        if (pageId ==
            (chatSession.getStringResult(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAcknowledgementKey))).value
        ) {
            LiveChatUtil.log("Clearing Ongoing Context Data")
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAcknowledgementKey))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextRequestedMessages))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.OngoingConversationContextAppStatus))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.IsOngoingConversationContextAutoReplyOn))
            chatSession.remove(
                PreferenceKeyMapper.toKey(
                    PreferenceKey.IsCampaignSuggestionsSubscribed))
        }
        return LiveChatResult.ActionResultFactory.success(Unit)
    }

    /**
     * Retries pending conversations. With no exceptions, it calls sendPendingConversations() and
     * reports whether that returned more than 0. Otherwise it reads chat and visitor ids of rows
     * with status 2, 4 or 3, drops the excepted ones and retries each remaining pair. Example:
     * rows c1 and c2 with exceptions [c1] retry only c2. If every row is excepted, nothing is sent
     * and the result is false.
     */
    override suspend fun retryPendingConversations(
        exceptions: ArrayList<String>
    ): LiveChatResult<Boolean> {
        var isSent = false
        if (exceptions.isEmpty()) {
            isSent = sendPendingConversations() > 0
        } else {
            val pendingConversations = ArrayList<Pair<String, String>>()
            collectChatVisitorPairs(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                pendingConversations
            )
            // Exceptions are matched against the chat id only; the visitor id is not compared.
            pendingConversations.removeAll { exceptions.contains(it.first) }
            // Every conversation is retried; the result reflects the last one
            pendingConversations.forEach { pair ->
                isSent = sendPendingConversations(pair.first, pair.second) > 0
            }
        }
        return LiveChatResult.ActionResultFactory.success(isSent)
    }

    /**
     * Returns the stored visitor name, email or phone for an input card. A name that counts as
     * anonymous is returned as null, and any other card type gives null. A thrown exception is
     * logged and turned into a failed result.
     */
    override fun getVisitorInputValue(type: Form.Message.Meta.InputCard.Type): LiveChatResult<String?> {
        return runCatching {
            when (type) {
                Form.Message.Meta.InputCard.Type.VisitorName -> {
                    val name = getChatSession().getVisitorName()
                    if (!LiveChatUtil.isAnnonVisitorbyName(name)) name else null
                }

                Form.Message.Meta.InputCard.Type.VisitorEmail -> ChatSessionState.getPreferences().getString("visitor_email", null)
                Form.Message.Meta.InputCard.Type.VisitorPhone -> ChatSessionState.getPreferences().getString("visitor_phone", null)
                else -> null
            }
        }.onFailure {
            LiveChatUtil.log(it)
        }.toLiveChatResult()
    }

    override suspend fun sendLeaveMessage(
        chatId: String,
        visitorId: String,
        subject: String,
        question: String,
        name: String,
        type: ConversationType
    ): LiveChatResult<LeaveMessageResponse> {
        val screenName = getChatSession().getScreenName()
        val visitorWmsId = getChatSession().getVisitorWmsId()
        // A ReopenQuestion message is preferred. The first message of the first emitted list is
        // taken, and Question is tried only when that lookup yields nothing.
        val messageEntity = getMessageService().getMessagesByType(visitorId, chatId, Message.Type.ReopenQuestion).value?.firstOrNull()?.firstOrNull()
            ?: getMessageService().getMessagesByType(visitorId, chatId, Message.Type.Question).value?.firstOrNull()?.firstOrNull()
        val messageId = messageEntity?.messageId
        // All three values must exist and the message id must be non-empty. Otherwise no request
        // is sent, and a failure listing the missing values is returned.
        val isValid = screenName != null && visitorWmsId != null && !messageId.isNullOrEmpty()
        var finalChatId = chatId

        if (isValid) {
            val api = chatApi.value as ChatApiService
            val visitorName = getChatSession().getVisitorName()
            val email = ChatSessionState.getPreferences().getString("visitor_email", null)
            val phone = ChatSessionState.getPreferences().getString("visitor_phone", null)
            val theme = getChatSession().getTheme()
            // The value passed as appId is read from the cvuid preference.
            val appId = ChatSessionState.getPreferences().getString("cvuid", null)
            val camref = getChatSession().getCamref()
            val zldp = ChatSessionState.getPreferences().getString("zldp", null)

            // Context info starts from the cache's JSON object only when SDK context is enabled
            // and that object is non-empty; otherwise it is a fresh empty object.
            val appInfo: JsonObject =
                if (FeatureFlags.isSdkContextEnabled) {
                    LiveChatCache.getInstance().jsonObject.takeIf { !it.isEmpty } ?: JsonObject()
                } else {
                    JsonObject()
                }

            val chat = LiveChatUtil.getChatWithAnyId(visitorId)
            if (chat != null) {
                ConversationRepository.cacheChat(chat)
                // Display fields come from the injected chatStateRepo and are added to the context
                // info, replacing keys with the same name.
                val fields = this.chatStateRepo.value.fetchDisplayFields().value ?: emptyMap()
                fields.forEach { (key, value) ->
                    appInfo.addProperty(key, value)
                }
            }
            // Sends null instead of an empty object.
            val extra = if (appInfo.isEmpty) null else appInfo

            // The subscription flag is sent only when its key is stored; otherwise null is passed.
            val isSubscribed =
                if (getChatSession().containsKey("is_campaign_suggestions_subscribed").value == true)
                    getChatSession().getBoolean("is_campaign_suggestions_subscribed", false).value
                else null

            val currentState = ChatSessionState.getCurrentState()

            val sent: SalesIQResponse<ConversationResponse> = api.leaveMessage(
                screenName,
                messageId!!,
                visitorWmsId,
                visitorName,
                email,
                phone,
                theme,
                appId,
                camref,
                zldp,
                name,
                extra,
                question,
                subject,
                visitorId,
                type,
                isSubscribed,
                currentState
            )
            // On success, the returned conversation is synced into local storage and its chat id
            // replaces the caller's. CallState is cleared on success and failure alike.
            if (sent.isSuccess) {
                val item = sent.data
                if (item != null) {
                    syncConversation(item)
                    finalChatId = item.chatId
                }
                CallState.current = null
            } else {
                if (sent.error == null) {
                    val error = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                    error.error?.code
                    error.error?.message
                }
                CallState.current = null
            }

            // finalChatId stays the passed chat id when the response had no data.
            val response = LeaveMessageResponse(
                chatId = finalChatId,
                isSuccess = sent.isSuccess
            )
            if (sent.isSuccess) {
                return LiveChatResult.ActionResultFactory.success(response)
            }
            val error = sent.error
            if (error != null) {
                return LiveChatResult.ActionResultFactory.fromError(LiveChatResult.ApiErrorInfo(error.message, 4, error.code))
            }
            return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable("Leave message failed and cause is null"))
        } else {
            // The invalid path also clears CallState before failing. Example: a null screenName
            // and an empty messageId produce "... for /leavemessage: {null:screenName},
            // {:messageId}.".
            CallState.current = null

            return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, 
                Throwable(
                    buildString {
                        append("The following variable(s) must not be null for /leavemessage: ")

                        append(
                            describeMissingPairs(
                                listOf(
                                    screenName to "screenName",
                                    visitorWmsId to "visitorWmsId",
                                    messageId to "messageId"
                                )
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Saves the draft text together with the visitor value for the last cached message's input
     * card type. Without an input card type, the draft is not saved and a "Form is null" failure
     * is returned.
     */
    override suspend fun saveDraft(text: String): LiveChatResult<Unit> {
        val type = LiveChatCache.getInstance().lastMessage?.meta?.inputCard?.type
            ?: return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable("Form is null"))

        // For card types other than name, email or phone, the value passed on is null.
        val value = getVisitorInputValue(type).value
        getLocalDataSource().saveDraft(text, value)
        return LiveChatResult.ActionResultFactory.successUnit(LiveChatResult.factory)
    }

    override fun getLatestConversationTime(chatId: String): LiveChatResult<Long> {
        return getLocalDataSource().getLatestConversationTime(chatId)
    }

    /**
     * Emails the chat to the stored visitor email. getScreenName()!! throws NullPointerException
     * when no screen name is stored. A null email is added to the JsonArray as JsonNull, so the
     * array holds one element either way.
     */
    override suspend fun sendChatRequest(chatId: String): LiveChatResult<SalesIQResponse<Any>?> {
        val visitorEmail = ChatSessionState.getPreferences().getString("visitor_email", null)
        val response = (chatApi.value as ChatApiService).sendChatToEmails(
            getChatSession().getScreenName()!!,
            chatId,
            JsonArray().apply {
                add(visitorEmail)
            }
        )
        // On failure, the error is passed to handleError for this chat. When the value read from
        // the error is null, the response is returned without that call.
        if (!response.isSuccess) {
            val responseError = response.error ?: SalesIQResponse.Error(
                errorResponse = SalesIQResponse.Error.ErrorResponse(
                    SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                )
            )
            val error = responseError
            getLocalDataSource().handleError(
                chatId,
                error.d ?: return response.toLiveChatResult()
            )
        }
        return response.toLiveChatResult()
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
        val result = openConversation(departmentId, departmentName, chatTitle, type, isQueued, departmentRequired, name, attachmentpath, message, msg, callback, xhttp)
        // A successful start only reports completion, not the created conversation id
        @Suppress("UNCHECKED_CAST")
        return if (result.isSuccess()) result.map(Unit) else result as LiveChatResult<Unit>
    }
    /**
     * Stores the flag in InMemoryStore's preference map under the mapped key. Any exception is
     * logged and returned as a failed result.
     */
    override fun setPreference(preferenceKey: PreferenceKey, value: Boolean): LiveChatResult<Unit> = runCatching {
        // Makes sure the store exists before its preferences are written
        InMemoryStore.getInstance()
        InMemoryStore.preferences[PreferenceKeyMapper.toKey(preferenceKey)] = value
    }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()
    /**
     * Returns the stored flag, or defaultValue when the key is absent or maps to null.
     */
    override fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean> = runCatching {
        // Makes sure the store exists before its preferences are read
        InMemoryStore.getInstance()
        InMemoryStore.preferences[PreferenceKeyMapper.toKey(preferenceKey)] ?: defaultValue
    }.onFailure { LiveChatUtil.log(it) }.toLiveChatResult()
    override fun updateLatestConversationTime2(convId: String?, value: Long): LiveChatResult<Unit> = getLocalDataSource().updateLatestConversationTime(convId, value)
    /**
     * Builds the operator-waiting message for a chat. Only the WaitingMessage type is handled; any
     * other type, including null, throws NoWhenBranchMatchedException to the caller.
     */
    override fun getWaitingMessage(chid: String?, type: GetFlowMessageUseCase.Type?): LiveChatResult<String> = when(type)
    {
        GetFlowMessageUseCase.Type.WaitingMessage -> {
            // Reads chat.waiting_message from the raw user data. A missing user data object, chat
            // object or string leaves message null.
            val userDataJson = getChatSession().getRawUserData()
            val chatDataJson = userDataJson?.get("chat")?.asJsonObjectOrNull()
            val waitingMessage = chatDataJson?.get("waiting_message")?.asStringOrNull()
            var message: String? = null
            if (!waitingMessage.isNullOrEmpty())
            {
                // Text containing a percent sign goes through MessagePlaceholderParser with the
                // chat found by chid; other text is used verbatim.
                message = if (waitingMessage.contains("%"))
                {
                    MessagePlaceholderParser.parse(waitingMessage, LiveChatUtil.getChat(chid))
                }
                else
                {
                    waitingMessage
                }
            }
            // An empty or missing message, or a null parser result, falls back to the
            // livechat_operator_waiting_response string resource.
            if (message == null)
            {
                message = application.getString(R.string.livechat_operator_waiting_response)
            }
            LiveChatResult.ActionResultFactory.success(message)
        }
        else -> throw kotlin.NoWhenBranchMatchedException()
    }
    override suspend fun saveDraft2(chid: String?, text: String?) = getLocalDataSource().saveDraft(chid, text)
    /**
     * Requires a stored screen name; without one, the request is not sent. The response's data is
     * replaced with Unit before it is passed to a_2.c.
     */
    override suspend fun updateVisitorInfo(chid: String?, trigger: Map<String, Any?>?, values: Map<String, String?>?): LiveChatResult<Unit>
    {
        val screenName = getChatSession().getScreenName() ?: return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable("screenName is null"))
        val response = (chatApi.value as ChatApiService).updateVisitorInfo(screenName, chid, trigger, values)
        return a_2.c(response.copy(data = Unit))
    }
    /**
     * Joins a conversation by chat id. A chat already in the active set fails at once without
     * touching the ongoing context. A missing screen name, WMS id or session id also fails,
     * listing the missing values. On success the id is added to the active set; on failure, a
     * non-null error value goes to handleError for the chat.
     */
    override suspend fun joinConversation(chid: String): LiveChatResult<Unit>
    {
        val screenName = getChatSession().getScreenName()
        val visitorWmsId = getChatSession().getVisitorWmsId()
        val sessionId = ChatSessionState.getPreferences().getString("sid", null)
        @Suppress("UNCHECKED_CAST")
        val alreadyActive = (InMemoryStore.getInstance().activeConversations.value as Set<String>).contains(chid)
        if (screenName == null || visitorWmsId == null || sessionId == null || alreadyActive)
        {
            if (alreadyActive) return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable("Conversation already joined (ID: $chid)"))
            val errorMessage = describeMissingPairs(listOf(Pair(screenName, "screenName"), Pair(visitorWmsId, "visitorWmsId"), Pair(sessionId, "sessionId")))
            clearOngoingContext(ConversationEvent.JoinFailed(errorMessage))
            return LiveChatResult.ActionResultFactory.fromThrowable(LiveChatResult.factory, Throwable("The following variable(s) must not be null for /join: $errorMessage"))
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
            // A failure without an error body is read as code -1 with "Error is null". The value
            // read from it is converted with toInt() before it is passed to handleError.
            val errorCode = (response.error ?: SalesIQResponse.Error(null,
                SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")), null)).d
            if (errorCode != null) getLocalDataSource().handleError(chid, errorCode.toInt())
        }
        return a_2.c(response)
    }
    /**
     * Deletes conversation rows matching the given statuses and ids and returns the count reported
     * by the content resolver. With allocateOperator, messagesRepository's d is then called for
     * the given chat. When no ids are given, it is called for each pair collected before the
     * delete.
     */
    suspend fun deleteConversations(chid: String?, visitorId: String?, allocateOperator: Boolean, statuses: Array<Int>): Int
    {
        val allocatedConvIds = ArrayList<Pair<String?, String?>>()
        // The pairs are collected before the delete runs, so rows it removes still contribute
        // their ids. Only rows whose status is not 1, 5, 6 or 7 are read.
        if (allocateOperator && visitorId == null && chid == null)
        {
            collectChatVisitorPairs("SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')", allocatedConvIds)
        }
        // Example: statuses [2, 3] give "(STATUS =? OR STATUS =?)"; an empty array gives no status
        // clause.
        val statusSelection = if (statuses.isEmpty()) "" else "(" + statuses.joinToString(" OR ") { "STATUS =?" } + ")"
        val idSelection = if (chid != null && visitorId != null) "(CHATID =? OR VISITORID =? )"
            else if (chid != null) "(CHATID =?)"
            else if (visitorId != null) "(VISITORID =?)"
            else ""
        // Arguments follow the order of the placeholders: statuses first, then the chat id, then
        // the visitor id. Example: statuses [2, 3] with chid "c1" give ["2", "3", "c1"] for
        // "(STATUS =? OR STATUS =?) AND (CHATID =?)". No statuses and no ids give an empty
        // selection with null arguments.
        val selectionArgs: Array<String>? = if (statuses.isEmpty() || chid != null || visitorId != null)
        {
            if (chid != null && visitorId != null && statuses.isNotEmpty()) (statuses.map { it.toString() } + chid + visitorId).toTypedArray()
            else if (chid != null && visitorId != null) arrayOf(chid, visitorId)
            else if (chid != null) (statuses.map { it.toString() } + chid).toTypedArray()
            else if (visitorId != null) (statuses.map { it.toString() } + visitorId).toTypedArray()
            else null
        }
        else
        {
            statuses.map { it.toString() }.toTypedArray()
        }
        // " AND " joins the clauses only when both are non-empty, so either clause can stand
        // alone.
        val rowsDeleted: Int = application.contentResolver.delete(ZohoLDContract.Conversations.CONTENT_URI, statusSelection + (if (statusSelection.isNotEmpty() && idSelection.isNotEmpty()) " AND " else "") + idSelection, selectionArgs)

        if (allocateOperator)
        {
            when
            {
                // With ids given, only a non-null chid leads to the call; a visitor id alone
                // deletes rows but calls nothing.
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
     * Accessors for the injected Lazy values. Each call returns the same instance, which is built
     * on first access.
     */
    fun getChatSession(): ChatSessionManager = chatSession.value as ChatSessionManager
    fun getLocalDataSource(): ConversationsLocalDataSource = localDataSource.value as ConversationsLocalDataSource
    /**
     * Returns the configRepository binding, which the application-only constructor fills with a
     * SecretFieldsProvider.
     */
    fun getConfigRepository(): SecretFieldsProvider = configRepository.value as SecretFieldsProvider
    fun getMessageService(): MessageRepository = messageService.value as MessageRepository
    /**
     * Returns the first Question message stored for chid, passed through d, or null when there is
     * none. first() suspends until the flow emits and throws NoSuchElementException if it
     * completes without emitting. A failed lookup returns whatever value that result holds.
     */
    suspend fun getLastMessage(chid: String?): Any?
    {
        var result: LiveChatResult<*> = getMessageService().getMessages(chid, null, Message.Type.Question)
        if (result.isSuccess())
        {
            val messages = (result.getValue() as Flow<*>).first() as List<*>
            val entity = messages.firstOrNull() as MessageEntity?
            result = result.map(if (entity != null) d(entity, application, MobilistenInitProvider.Companion.getApplication(), false, false, null) else null)
        }
        return result.getValue()
    }
    /**
     * Only the chat id, department id, creation time, update time and extras are forwarded; every
     * other field is passed as null.
     */
    override suspend fun updateConversation(chid: String?, departmentId: Int?, creationTime: Long?, updatedAt: Long?, extras: SalesIQChat.Extras?): LiveChatResult<Unit> =
        // Conversation updates are serialized through a shared lock
        ConversationLocks.mutex.withLock {
            getLocalDataSource().updateConversation(chid, null, null, departmentId, null, null, null, null, null, creationTime, updatedAt, null, null, extras, null, null)
        }

    /**
     * Created on first use, which is in processSalesIqResponse.
     */
    private val helperLazy: Lazy<Loader> = lazy { Loader() }

    /**
     * The first access takes BrandRepository.lock. It reuses BrandRepository.instance when that is
     * set; otherwise it creates a repository from the application and stores it there.
     */
    private val brandRepository by lazy {
        synchronized(BrandRepository.lock) {
            BrandRepository.instance ?: BrandRepository(application).also { BrandRepository.instance = it }
        }
    }



    /**
     * Reuses TriggersRepository.g_4 when it is set. Otherwise it creates a repository from the
     * application while holding the h_4 monitor and stores it in g_4. This is a different object
     * from triggersRepository above.
     */
    private val triggersRepo by lazy {
        TriggersRepository.g_4 ?: synchronized(TriggersRepository.h_4) {
            TriggersRepository(application).also { TriggersRepository.g_4 = it }
        }
    }


    /**
     * Writes a conversation answer into local storage while holding AppScope.mutex. It clears the
     * matching ongoing context, builds a call chat or loads the chat by acknowledgement key, and
     * returns early when there is none. Otherwise it inserts a MISSED_CHAT info message when the
     * answer has a chat id and updates the conversation info. It then sets the row matching the
     * chat's chid to status 3 with the answer's ids and times, and marks the question Sent.
     */
    suspend fun syncConversation(conversation: ConversationResponse) {
        AppScope.mutex.withLock {
            // Runs before the chat lookup, so the context is cleared even when no chat is found.
            clearOngoingContext(conversation.acknowledgementKey)
            val chat: SalesIQChat? = if (conversation.type == ConversationResponse.Type.Call) {
                SalesIQChat(
                    conversation.acknowledgementKey,
                    conversation.chatId,
                    conversation.id,
                    conversation.lastModifiedTime.orZero(),
                    1,
                    SalesIQChat.Type.Call
                ).apply {
                    deptid = conversation.department?.id
                    departmentName = conversation.department?.name
                    media =
                        GsonHelper.fromJson(
                            AppConstants.ChatMessageKind,
                            AppConstants.ChatMessageKind.toJson(conversation.mediaData),
                            SalesIQChat.Media::class.java
                        )
                    chatLastInitiatedTime = conversation.startTime?.toLongOrNull()
                    question = conversation.question
                    lastmsgtime = conversation.lastModifiedTime.orZero()
                    val attributes = attributesStore.attributes[conversation.acknowledgementKey]

                    extras =
                        attributes?.let {
                            SalesIQChat.Extras(
                                SalesIQChat.Extras.a_2(
                                    name = it.name,
                                    additionalInfo = it.additionalInfo,
                                    customSecretFields = it.customSecretFields,
                                    encodedDisplayPicture = it.encodedDisplayPicture
                                )
                            )
                        }
                    CursorUtility.syncConversation(
                        this
                    )
                }
            } else {
                LiveChatUtil.getChatFromConvID(
                    conversation.acknowledgementKey
                )
            }
            // return@withLock leaves only the locked block, which releases the mutex; the context
            // clearing above stays in effect.
            if (chat == null) return@withLock

            // The info message is timed 700 ms after now: at 10_000 ms, its id, UI time and
            // visibility time are all 10_700.
            val nextAt = TimeProvider.currentTimeMillis() + 700

            // Adds a "missed chat" info message to the conversation.
            conversation.chatId?.let {
                getMessageService().insertMessage(
                    MessageEntity(
                        conversation.acknowledgementKey,
                        conversation.id,
                        it,
                        null,
                        null,
                        Message.Type.InfoMessage.stringValue,
                        Message.Status.Sent.ordinal,
                        nextAt.toString(),
                        "",
                        AppConstants.ChatMessageKind.toJson(
                            MessageResponse.Message(
                                messageType = "MISSED_CHAT"
                            )
                        ),
                        clientMessageTime = MessageEntity.Time(
                            uiTime = nextAt,
                            visibilityTime = nextAt,
                            modifiedAt = -1
                        )
                    ),
                    true
                )
            }

            getMessageService().updateConversationInfo(
                null,
                conversation.acknowledgementKey,
                conversation.id,
                conversation.chatId,
                conversation.wmsChatId
            )
            // ContentValues.put stores null when given a null value, so CHATID, RCHATID, VISITORID
            // and VISITID are written as null when the answer lacks them. The optional columns, by
            // contrast, are put only when present.
            val conversationValues = ContentValues().apply {
                put("CHATID", conversation.chatId)
                put("RCHATID", conversation.wmsChatId)
                put("LMTIME", conversation.lastModifiedTime ?: TimeProvider.currentTimeMillis())
                conversation.missedTime?.let { missedTime -> put("MISSED_TIME", missedTime) }
                conversation.startTime?.let { startTime ->
                    put("LAST_INITIATED_TIME", startTime)
                }
                put("STATUS", 3)
                put("VISITORID", conversation.id)
                put("CHATID", conversation.chatId)
                put("VISITID", conversation.referenceId)
                conversation.endTime?.let { endTime -> put("END_TIME", endTime) }
            }
            // The row is matched by the chat's chid as loaded before this update, not by the
            // answer's chat id.
            val rows: Int? = application.contentResolver?.update(
                ZohoLDContract.Conversations.CONTENT_URI,
                conversationValues,
                "CHATID=?",
                arrayOf(chat.chid)
            )

            // Marks this visitor's question Sent after the row update.
            getMessageService().updateMessageStatus(
                conversation.id, Message.Type.Question, Message.Status.Sent
            )
        }
    }

    /**
     * Forwards the error to the Loader, together with the active id from getSessionStore(), only
     * when an active id exists; otherwise the error is dropped.
     */
    suspend fun processSalesIqResponse(error: ErrorInfo) {
        if (getSessionStore().getActiveId() != null) {
            helperLazy.value.send(
                getSessionStore().getActiveId()!!,
                error
            )
        }
    }
}
