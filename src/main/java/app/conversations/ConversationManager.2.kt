package app.conversations

import android.app.Application
import app.chat.listeners.Listeners
import app.chat.result.LiveChatResult
import app.conversation.ConversationCallback
import app.conversations.usecases.DisplayFieldsProvider
import app.coroutines.sync.CoroutineDispatcherHolder
import app.timing.TimeZoneInfo
import app.timing.Timing
import chat.error.ConversationAlreadyCreatedError
import chat.error.EmailFieldIsMandatoryError
import chat.error.NameFieldIsMandatoryError
import chat.error.PhoneFieldIsMandatoryError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toLiveChatResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.LiveChatUtil
import connection.WmsConnectionState
import data.DataModule
import diagnostics.OpenConversationIssue
import extensions.asJsonArrayOrNull
import extensions.asJsonObjectOrNull
import extensions.asStringOrNull
import extensions.hasValue
import features.FeatureToggle
import kotlinx.coroutines.sync.withLock
import mappers.ConversationMapper
import preferences.PreferenceKeys
import remote.ConversationsRemoteDataSource
import repository.ConversationsRepository
import session.VisitRequestTracker
import wms.WmsConnector

class ConversationManager(val application: Application) : ConversationsRepository {

    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy { ConversationsRemoteDataSource() }
    private val triggersRepository: TriggersRepository by lazy { TriggersRepository() }
    private val displayFieldsProvider: DisplayFieldsProvider by lazy { DisplayFieldsProvider() }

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
        // Every step below runs under the shared mutex, so concurrent calls cannot interleave the
        // visit-request check with setting or clearing the tracked request id.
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
                // This returns from the whole withLock block, releasing the mutex, with error code
                // 5004.
                return LiveChatResult.fromError(
                    LiveChatResult.Error("Socket connection failed on creating a new conversation", code = 5004)
                )
            }

            val screenName = commonPreferencesLocalDataSource.getScreenName()
            val visitorWmsId = commonPreferencesLocalDataSource.getVisitorWmsId()
            val appId = commonPreferencesLocalDataSource.getAppId()
            val questionMessage = question ?: getQuestionMessage(acknowledgementKey)

            val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
            LiveChatUtil.log("DuplicateChatsTest ${VisitRequestTracker.onGoingAddVisitRequestId} ${chat?.visitorid}")
            // A new open starts only when no visit request is in flight, the chat has no visitor
            // id yet, screen name, WMS id and app id are all present, and there is question text
            // from either source.
            if (VisitRequestTracker.onGoingAddVisitRequestId == null && chat?.visitorid == null &&
                screenName != null && visitorWmsId != null && appId != null &&
                (questionMessage?.content != null || questionText != null)
            ) {
                // The tracked request id is set here and cleared again after the response, so
                // other opens are turned away while this one is pending.
                VisitRequestTracker.startAddVisitRequest(acknowledgementKey)
                CoroutineDispatcherHolder.withMainContext { onFinished() }
            } else {
                // The in-flight id is named only when both it and the chat's visitor id are set;
                // in every other case the message lists the fields that are null.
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

                // Clearing the tracked id on rejection keeps a failed attempt from blocking the
                // next one.
                VisitRequestTracker.onGoingAddVisitRequestId = null
                // An already-created conversation leaves the question's status as it is; only
                // missing fields mark it as failed.
                if (chat?.visitorid != null) {
                    reportIssue(OpenConversationIssue.ConversationAlreadyCreated(errorMessage))
                } else {
                    messagesRepository.updateStatus(acknowledgementKey, Message.Type.Question, Message.Status.Failure)
                    reportIssue(OpenConversationIssue.MandatoryFieldsMissing(errorMessage))
                }
                callback?.onFailure()

                return if (chat?.visitorid != null) {
                    LiveChatResult.fromError(
                        LiveChatResult.Error("Conversation already created", code = ConversationAlreadyCreatedError.code)
                    )
                } else {
                    LiveChatResult.fromThrowable(Throwable(errorMessage))
                }
            }

            val remoteDataSource = conversationsRemoteDataSource
            // Getting this far needs either the message content or questionText to be non-null, so
            // the empty string is never the value sent.
            val questionContent = questionMessage?.content ?: questionText ?: ""
            // Without a stored question the current time becomes the message id.
            val messageId = questionMessage?.id ?: Timing.now().toString()
            val isLoggerEnabled = commonPreferencesLocalDataSource.getBoolean(
                PreferenceKeys.getKey(PreferenceKey.IsLoggerEnabled),
                true
            ).data ?: true
            val sid = DataModule.getSessionPreferences().getString("sid", null)
            val uniqueVisitorId = commonPreferencesLocalDataSource.getUniqueVisitorId()
            val cvuid = DataModule.getVisitorPreferences().getString("cvuid", null)
            val visitorName = commonPreferencesLocalDataSource.getVisitorName()
            val visitorEmail = DataModule.getVisitorPreferences().getString("visitor_email", null)
            val visitorPhone = DataModule.getVisitorPreferences().getString("visitor_phone", null)
            // A passed department id is used only for Chat conversations and only when non-empty;
            // otherwise the stored department is sent.
            val resolvedDepartmentId = if (conversationType == ConversationType.Chat && !departmentId.isNullOrEmpty()) {
                departmentId
            } else {
                conversationsLocalDataSource.getDepartmentId()
            }
            // An operator id is sent only for an audio Chat; in every other case it is null.
            val chatOperatorId = if (conversationType == ConversationType.Chat && isAudio) operatorId else null
            val zldp = DataModule.getSessionPreferences().getString("zldp", null)
            var pageTitle = commonPreferencesLocalDataSource.getPageTitle()
            // A triggered conversation carries its own context instead of the page title
            if (!chat?.triggerData?.triggerName.isNullOrEmpty()) {
                pageTitle = null
            }

            val customInfoJson = if (FeatureToggle.isCustomInfoEnabled()) {
                conversationsLocalDataSource.getCustomInfo().takeIf { !it.isEmpty() } ?: JsonObject()
            } else {
                JsonObject()
            }
            if (chat != null) {
                ConversationMapper.toConversation(chat)
                val displayFields = displayFieldsProvider.getFields().data ?: emptyMap()
                for ((key, value) in displayFields) {
                    customInfoJson.addProperty(key, value)
                }
            }
            // An empty custom info object becomes null so no empty object is sent.
            val customInfo = customInfoJson.takeIf { !it.isEmpty() }

            val respondedMessageJson = questionMessage?.respondedMessage?.let { DataModule.gson.toJsonTree(it) }
            // Only Chat conversations send the stored conversation timestamp.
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

            // A stored trigger payload is sent as it is; the message data below is only used when
            // there is no payload.
            var triggerJson: JsonElement? = chat?.triggerData?.payload?.let { JsonParser.parseString(it) }
            if (triggerJson == null && chat != null) {
                // Normalise the stored trigger message into the shape the server expects
                triggerJson = chat.triggerData?.messageData?.let { JsonParser.parseString(it).asJsonObjectOrNull() }?.apply {
                    // The old key is renamed only when the new one is absent, so an existing
                    // msglist is never overwritten.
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
                    // Bot messages get a bot id only when attender reads as a non-empty string.
                    if (has("isBot")) {
                        get("attender").asStringOrNull().takeIf { it.hasValue() }?.let { botId ->
                            addProperty("botid", botId)
                        }
                        addProperty("mode", "BOT_MESSAGE")
                        addProperty("module", "BOT_MESSAGE")
                        addProperty("lsid", DataModule.getSessionPreferences().getString("lsid", null))
                    } else {
                        // value fills message and triggername only when message is absent, and is
                        // then removed.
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

            // Secret fields come from the provider first, then from the stored attributes for this
            // conversation id; the result is null when neither gives a non-empty map.
            val secretFieldsJson: JsonObject? = if (chat != null) {
                ConversationMapper.toConversation(chat)
                val secretFields = secretFieldsProvider.getFields().data?.takeIf { it.isNotEmpty() }
                if (secretFields != null) {
                    JsonParser.parseString(DataModule.gson.toJson(secretFields)).asJsonObjectOrNull()
                } else {
                    val attributes = chat.convID?.let { conversationsLocalDataSource.getConversationAttributes()[it] }
                    attributes?.customSecretFields?.takeIf { it.isNotEmpty() }?.let {
                        JsonParser.parseString(DataModule.gson.toJson(it)).asJsonObjectOrNull()
                    }
                }
            } else {
                null
            }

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
                // A trigger is removed only when the trigger stored for its action type still has
                // the same name as this chat's trigger.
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

                var issue: OpenConversationIssue? = null
                // The null checks run before the handler, so a null response or chat id is still
                // reported even if the handler then throws; that exception is reported on its own.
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
                // A failed response without an error body is given code -1 so the status mapping
                // below always has a code.
                val error = response.error ?: SalesIQResponse.Error(
                    errorResponse = SalesIQResponse.Error.ErrorResponse(
                        SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")
                    )
                )
                // Only audio conversations get a failure callback here; chat failures are shown
                // through the question status.
                if (conversationType == ConversationType.Audio && callback != null) {
                    callback.onFailure()
                }
                // Missing mandatory visitor details still leave the question as sent
                val status = when (error.code) {
                    EmailFieldIsMandatoryError.code,
                    NameFieldIsMandatoryError.code,
                    PhoneFieldIsMandatoryError.code -> Message.Status.Sent
                    else -> Message.Status.Failure
                }
                messagesRepository.updateStatus(acknowledgementKey, Message.Type.Question, status)
            }

            // The result carries only the chat id, and the tracked request id is cleared after
            // success and failure alike.
            val result = response.copy(data = response.data?.chatId).toLiveChatResult()
            VisitRequestTracker.onGoingAddVisitRequestId = null
            result
        }
    }

    companion object {
        @JvmField
        val lock = Any()
    }
}
