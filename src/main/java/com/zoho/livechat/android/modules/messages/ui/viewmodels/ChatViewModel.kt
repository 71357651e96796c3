package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.brand.usecases.BrandComponentsLoader
import app.brand.usecases.BrandStatusUpdater
import app.brand.usecases.FormFetcher
import app.brand.usecases.GetCurrentFormMessageUseCase
import app.brand.usecases.SyncFormUseCase
import app.calls.repository.CallsRepository
import app.calls.usecases.InitiateCallUseCase
import app.chat.repository.AddMessageUseCase
import app.chat.repository.AddMessagesUseCase
import app.chat.repository.CancelMessageTransferUseCase
import app.chat.repository.DeleteFeedbackCardsIfExpiredUseCase
import app.chat.repository.DeleteMessageUseCase
import app.chat.repository.DeliverMessageHelper
import app.chat.repository.GetLastMessageUseCase
import app.chat.repository.GetMessageDataTransferProgressUseCase
import app.chat.repository.GetMessageUseCase
import app.chat.repository.GetMessagesUseCase
import app.chat.repository.GetTopAndBottomSyncCompletionDataUseCase
import app.chat.repository.IsFeedbackExpiredUseCase
import app.chat.repository.MessageActionUseCases
import app.chat.repository.ReadMessageUseCase
import app.chat.repository.RefreshMessagesUseCase
import app.chat.repository.ResendContextMessageUseCase
import app.chat.repository.RetrySendingMessageUseCase
import app.chat.repository.SendAllMessageAsSingleMessageUseCase
import app.chat.repository.SendContextMessageUseCase
import app.chat.repository.SendMessageHelper
import app.chat.repository.UpdateMessageExtrasUseCase
import app.chat.repository.UpdateMessageStatusUseCase
import app.chat.repository.UpdateMessageTypingStatusUseCase
import app.chat.result.LiveChatResult
import app.chatstart.ConversationRepository
import app.chatstart.MessagesRepositoryProvider
import app.conversations.usecases.FetchChatUseCase
import app.conversations.usecases.JoinConversationUseCase
import app.conversations.usecases.LeaveAsMissedConversationUseCase
import app.conversations.usecases.LoadDraftMessageIntoConversationFromFormsUseCase
import app.conversations.usecases.MailTranscriptUseCase
import app.conversations.usecases.SaveDraftMessageUseCase
import app.conversations.usecases.SendMessageUseCase
import app.livechat.tasks.DepartmentLookup
import app.status2.BrandRepository
import app.triggers.usecases.InitiateTrigger
import app.triggers.usecases.InitiateVTSTrigger
import appstatus.hasNoForm
import brand.BrandFeatures
import chat.JobRegistry
import chat.error.EmailFieldIsMandatoryError
import chat.error.FormContextCompletedButDepartmentStatusDiffersError
import chat.error.FormContextCompletedError
import chat.error.LeaveAsMissedConversationEmbedOnlineError
import chat.error.MentionedDepartmentIsNotMappedToAppError
import chat.error.MessageAlreadyDeliveredError
import chat.error.MessageSendingFailedError
import chat.error.NameFieldIsMandatoryError
import chat.error.OngoingContextNotFoundError
import chat.error.PhoneFieldIsMandatoryError
import chatlistener.ChatError
import result.ApiError
import result.ChannelRequest
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import common.CommonRepository
import constants.AppConstants
import data.ConversationRepositoryImpl
import debug.DebugInfoData
import debuginfo.LogDebugInfoUseCase
import errors.SomethingWentWrongError
import extensions.isNotNullOrEmpty
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.chat.prefs.getBoolean
import app.chat.prefs.getBooleanDefault
import app.chat.prefs.getStringDefault
import app.chat.prefs.getStringSet
import app.chat.prefs.putBoolean
import app.chat.prefs.putStringSet
import scope.AppScope
import session.ChatSessionState
import clock.TimeProvider
import storage.LocalStorage
import tasks.ReopenConversationTask
import tasks.TaskCallback
import unread.UnreadCount
import utils.AcknowledgementCodec
import utils.GsonHelper

/**
 * Asks the conversation repository to leave the conversation as missed with the visitor's details.
 * On success it publishes the chat to the start-chat callback, updates the unread count and
 * broadcasts a refresh. On failure it reports the error to the callback. For form-field and
 * department-mapping errors it then rebuilds the form state; for any other error it marks the
 * question as failed and shows the error's message. The ongoing context for id is cleared after
 * either outcome.
 */
suspend fun ChatViewModel.sendLeaveAsMissedConversation(
    departmentId: String,
    id: String,
    email: String,
    name: String,
    phoneNumber: String
) {
    val chatTimer = leaveAsMissedConversation
        .repository
        .leaveAsMissedConversation(departmentId, id, email, name, phoneNumber, ConversationType.Chat)
    if (chatTimer.isSuccess()) {
        val react = chatTimer.value as LeaveMessageResponse
        val item = LiveChatUtil.getChatFromConvID(id)
        // The waiting timer is requested only when the server reports success, the chat exists
        // locally and it cannot show the queue; for example a found chat whose canShowQueue() is
        // true gives false, so the refresh broadcast carries no StartWaitingTimer extra.
        val toggleKeyword = react.isSuccess && item != null && !item.canShowQueue()
        invokeStartChatCallback(id)
        // Passes the unread count built from LocalStorage together with zero as the new value.
        MobilistenUtil.updateUnreadCount(UnreadCount.from(LocalStorage.get()), 0)
        sendRefreshBroadCast(react.chatId, id, toggleKeyword)
        // Listeners receive CHAT_MISSED with the local chat, which is null when no chat was found
        // for id.
        LiveChatUtil.triggerChatListener("CHAT_MISSED", item)
    } else {
        // A failure without error info maps to SalesIQError.Unknown, which falls into the general
        // branch below.
        val apply =
            chatTimer.error?.let { SalesIQError.map(it, SalesIQError.Module.Conversations) }
                ?: SalesIQError.Unknown
        invokeStartChatCallbackFailure(id, chatTimer.error!!)
        // These five errors are handled by rebuilding the form state instead of marking the
        // question as failed.
        if (apply == LeaveAsMissedConversationEmbedOnlineError.LEAVE_AS_MISSED_CONVERSATION_EMBED_ONLINE || apply == EmailFieldIsMandatoryError.EMAIL_FIELD_IS_MANDATORY || apply == NameFieldIsMandatoryError.NAME_FIELD_IS_MANDATORY || apply == PhoneFieldIsMandatoryError.PHONE_FIELD_IS_MANDATORY || apply == MentionedDepartmentIsNotMappedToAppError.MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP) {
            if (apply == MentionedDepartmentIsNotMappedToAppError.MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP) {
                // For an unmapped department the stored set of already requested question types is
                // emptied and written back, so on the next pass every form question counts as not
                // yet requested.
                val key = PreferenceKey.OngoingConversationContextRequestedMessages
                // The cast yields null, and so a fresh empty set, when nothing is stored or the
                // stored value is not a HashSet.
                val requestedMessages = getStringSet(key) as? HashSet<String> ?: HashSet()
                requestedMessages.removeAll { true }
                putStringSet(key, requestedMessages).fetchPreferences(false)
            }
            // The chat is looked up with departmentId; when none is found a null id goes to
            // DepartmentLookup, and if that yields no department getAppStatus falls back to the
            // app-wide chat status preference.
            val chatWithAnyId = LiveChatUtil.getChatWithAnyId(departmentId)
            // Only the Chat brand component is reloaded, and this finishes before the app status
            // is computed.
            syncBrandStatusUseCase.loadBrandComponents(arrayOf(BrandComponent.Chat))
            val appStatus =
                getAppStatus(DepartmentLookup.findDepartmentById(if (chatWithAnyId != null) chatWithAnyId.deptid else null))
            // The same app status is written first, then used for the form sync and for the
            // fallback.
            clearFormUseCase.updateAppStatus(appStatus)
            syncFormUseCase.repository.syncForm(true, null, appStatus)
            handleFormAndDepartmentStatusDiffersFallback(chatWithAnyId, appStatus)
        } else {
            // General Error occured. Show Failure Error Message.
            updateMessageStatus.repository.updateStatus(
                departmentId,
                Message.Type.Question,
                Message.Status.Failure
            )
            MobilistenUtil.showToast(apply.message)
        }
    }
    // Runs after both the success path and the failure path.
    ConversationRepository.clearOngoingContext(id)
}

@Keep
class ChatViewModel : ViewModel() {
    internal var isMessagesReceivedAfterFirstApi: Boolean = false

    internal var isInitialTranscriptCallCompleted: Boolean = false

    /**
     * Keeps syncMessagesTranscript from starting overlapping syncs: it is set to true before that
     * method's coroutine launches and back to false after the transcript action returns; only this
     * class can write it.
     */
    internal var isMessagesApiInProgress: Boolean = false
         private set

    /**
     * The current chat. isFeedbackExpired, getStatusMessage, saveDraft,
     * loadDraftIntoConversationAsync and syncTopSyncCompletionData read it, and each does nothing
     * or falls back when it is null.
     */
    var chatId: String? = null
        private set

    private val messagesRepository by lazy(MessagesRepositoryProvider)

    private val conversationsRepository: ConversationRepositoryImpl by lazy {
        ConversationRepository.conversationsRepository()
    }

    private val triggersRepository: TriggersRepository by lazy { TriggersRepositoryProvider() }

    private val commonRepository: CommonRepository by lazy {
        CommonRepository.getInstance()
    }

    private val brandRepository: BrandRepository by lazy {
        app.chatstart.BrandRepositoryProvider()
    }

    /**
     * Each use case and repository from here down is built on first access, so a feature that is
     * never used never constructs its own.
     */
    internal val syncBrandStatusUseCase by lazy {
        BrandComponentsLoader(brandRepository)
    }

    internal val syncFormUseCase by lazy {
        SyncFormUseCase(brandRepository)
    }

    internal val clearFormUseCase by lazy {
        BrandStatusUpdater(brandRepository)
    }

    private val getFormUseCase by lazy {
        FormFetcher(brandRepository)
    }

    private val getCurrentFormMessageUseCase by lazy {
        GetCurrentFormMessageUseCase(brandRepository, conversationsRepository)
    }

    private val startNewConversation by lazy {
        SendMessageUseCase(conversationsRepository)
    }

    private val getFlowMessage by lazy {
        GetFlowMessageUseCase(conversationsRepository)
    }

    internal val leaveAsMissedConversation by lazy {
        LeaveAsMissedConversationUseCase(conversationsRepository)
    }

    internal val joinConversation by lazy {
        JoinConversationUseCase(conversationsRepository)
    }

    private val mailTranscriptUseCase by lazy {
        MailTranscriptUseCase(conversationsRepository)
    }

    private val saveDraftMessage by lazy {
        SaveDraftMessageUseCase(conversationsRepository)
    }

    internal val addMessageUseCase by lazy {
        AddMessageUseCase(conversationsRepository)
    }

    internal val getMessagesUseCase by lazy {
        GetMessagesUseCase(conversationsRepository)
    }

    private val getMessageDataTransferProgressUseCase by lazy {
        GetMessageDataTransferProgressUseCase(messagesRepository)
    }

    private val loadDraftMessageIntoConversationFromForms by lazy {
        LoadDraftMessageIntoConversationFromFormsUseCase(conversationsRepository)
    }

    internal val updateMessageExtras: UpdateMessageExtrasUseCase by lazy { UpdateMessageExtrasUseCase(messagesRepository) }

    private val getTopAndBottomSyncCompletionData by lazy {
        GetTopAndBottomSyncCompletionDataUseCase(messagesRepository)
    }

    private val getMessageUseCase by lazy {
        GetMessageUseCase(messagesRepository)
    }

    private val getLastMessage by lazy {
        GetLastMessageUseCase(messagesRepository)
    }

    internal val syncMessage: DeliverMessageHelper by lazy { DeliverMessageHelper(messagesRepository) }

    internal val sendMessage: SendMessageHelper by lazy { SendMessageHelper(messagesRepository) }

    internal val sendContextMessage: SendContextMessageUseCase by lazy { SendContextMessageUseCase(messagesRepository) }

    internal val sendAllMessageAsSingleMessage: SendAllMessageAsSingleMessageUseCase by lazy {
        SendAllMessageAsSingleMessageUseCase(messagesRepository)
    }

    private val retrySendingMessageUseCase: RetrySendingMessageUseCase by lazy {
        RetrySendingMessageUseCase(messagesRepository)
    }

    private val resendContextMessageUseCase: ResendContextMessageUseCase by lazy {
        ResendContextMessageUseCase(messagesRepository)
    }

    internal val deleteMessage by lazy {
        DeleteMessageUseCase(conversationsRepository)
    }

    internal val updateMessageStatus: UpdateMessageStatusUseCase by lazy { UpdateMessageStatusUseCase(messagesRepository) }

    internal val cancelMessageTransfer by lazy {
        CancelMessageTransferUseCase(conversationsRepository)
    }

    internal val syncMessagesTranscript: SyncMessagesTranscriptUseCase by lazy {
        SyncMessagesTranscriptUseCase(messagesRepository)
    }

    private val readMessage: ReadMessageUseCase by lazy { ReadMessageUseCase(messagesRepository) }

    internal val addMessages by lazy {
        AddMessagesUseCase(conversationsRepository)
    }

    private val isFeedbackExpired by lazy {
        IsFeedbackExpiredUseCase(messagesRepository)
    }

    internal val refreshMessages: RefreshMessagesUseCase by lazy { RefreshMessagesUseCase(messagesRepository) }

    internal val updateMessageTypingStatus: UpdateMessageTypingStatusUseCase by lazy {
        UpdateMessageTypingStatusUseCase(messagesRepository)
    }

    private val messageActionUseCases by lazy {
        MessageActionUseCases(messagesRepository)
    }

    private val logDebugInfo by lazy {
        LogDebugInfoUseCase(commonRepository)
    }

    private val updateConversation by lazy {
        FetchChatUseCase(conversationsRepository)
    }

    private val initiateVTSTrigger by lazy {
        InitiateVTSTrigger(triggersRepository)
    }

    private val initiateTrigger by lazy {
        InitiateTrigger(triggersRepository)
    }

    private val deleteFeedbackCardsIfExpiredUseCase by lazy {
        DeleteFeedbackCardsIfExpiredUseCase(messagesRepository)
    }

    private val callsRepository by lazy {
        CallsRepository()
    }

    private val initiateCallUseCase by lazy {
        InitiateCallUseCase(callsRepository)
    }

    /**
     * Every emit in this class uses tryEmit with no replay, so events sent while nothing collects
     * are lost, and once 16 events are buffered for a slow collector further ones are dropped.
     */
    internal val _uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)

    private val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    /**
     * Read through both messages and getMessagesStateFlow, so both views see the same list that
     * internal code writes here.
     */
    internal val messagesMutableStateFlow = MutableStateFlow<List<Message>>(emptyList())

    val messages: StateFlow<List<Message>>
        get() = messagesStateFlow

    /**
     * The JVM getter is renamed because the lazy delegate gives this property a private
     * getMessagesStateFlow() getter that would clash with the public getMessagesStateFlow()
     * function; the sync-data and progress flows below are renamed for the same reason.
     */
    @get:JvmName("messagesStateFlowLazy")
    private val messagesStateFlow: StateFlow<List<Message>> by lazy { messagesMutableStateFlow.asStateFlow() }

    /**
     * Starts from MessageSyncData(true); syncTopSyncCompletionData replaces only its
     * isAllMessagesReceivedFromTop field through copy.
     */
    private val messagesSyncDataMutableStateFlow = MutableStateFlow(MessageSyncData(true))

    val messagesSyncData: StateFlow<MessageSyncData>
        get() = messagesSyncDataStateFlow

    @get:JvmName("messagesSyncDataStateFlowLazy")
    private val messagesSyncDataStateFlow: StateFlow<MessageSyncData> by lazy {
        messagesSyncDataMutableStateFlow.asStateFlow()
    }

    /**
     * Exposed read-only through both messageDataTransferProgress and
     * getMessageDataTransferProgressStateFlow.
     */
    private val messageDataTransferProgressMutableStateFlow: MutableStateFlow<List<MessageProgress>> =
        MutableStateFlow(emptyList())

    val messageDataTransferProgress: StateFlow<List<MessageProgress>>
        get() = messageDataTransferProgressStateFlow

    @get:JvmName("messageDataTransferProgressStateFlowLazy")
    private val messageDataTransferProgressStateFlow: StateFlow<List<MessageProgress>> by lazy {
        messageDataTransferProgressMutableStateFlow.asStateFlow()
    }

    /**
     * Non-null while a message is being edited. In that state addMessageAsync stores nothing,
     * addFormMessage, addMessage, addMessageBlocking and syncMessagesAsync skip their work, and
     * sendMessage resets it to null.
     */
    internal var currentEditMessage: MutableStateFlow<Message?> = MutableStateFlow(null)

    /**
     * Unique id of the message being replied to. addMessage resolves it to that message's id
     * through getMessage, and sendMessage and addMessageAsync clear it unless a dismiss flag is
     * set.
     */
    internal var replyMessageUId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Cleared together with the reply id in addMessageAsync; resetMessageActionState and
     * sendMessage leave it untouched.
     */
    internal var originalMessageContent: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Set to true by startNewConversation before it launches the open-chat coroutine; otherwise
     * only setChatOpeningApiInProgress changes it.
     */
    private var isChatOpeningApiInProgress: Boolean? = null

    /**
     * Held so that loadMessages can cancel the previous load before it starts another.
     */
    private var messageLoadingJob: Job? = null

    /**
     * Replaced on each collectMessageDataTransferProgress call after the previous collection has
     * been cancelled.
     */
    private var messageDataTransferProgressJob: Job? = null

    /**
     * Ids of messages whose read request is in flight; readMessage skips an id that is already
     * present, so overlapping calls for one message send a single request.
     */
    private var currentOnGoingReadMessageIds: MutableSet<String> = linkedSetOf()

    // ── Private state ─────────────────────────────────────────────────────

    internal var acknowledgementKey: String? = null

    /**
     * Stored dismiss flag. addMessageAsync and addFormMessage reset it to false when a reply is
     * active and the caller's flag is false. addMessageAsync ORs it with the caller's flag to
     * decide whether a reply still counts as a reply, and sendMessage keeps the reply id while it
     * is true.
     */
    var dismissEditReplyLayoutInNextUpdate: Boolean = false
        private set

    @JvmOverloads
    fun addFormMessageAsync(
        chat: SalesIQChat,
        message: Form.Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            addFormMessage(chat, message, dismissEditReplyLayoutInNextUpdate)
            onComplete()
        }
    }

    /**
     * Stores a message through addMessageUseCase on the IO dispatcher and emits AddMessageComplete
     * with the stored message; while an edit is active nothing is stored and the given message is
     * emitted at once. The reply id is read before the launch, so a reply that ends in the
     * meantime is still handled as the one active at call time.
     */
    @JvmOverloads
    fun addMessageAsync(
        message: Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        tag: String? = null
    ) {
        val replyingUid = replyMessageUId.value
        // An active reply with a false caller flag also clears the stored flag, so a true value
        // left over from earlier cannot dismiss this reply.
        if (replyingUid != null && !dismissEditReplyLayoutInNextUpdate) this.dismissEditReplyLayoutInNextUpdate =
            false
        if (currentEditMessage.value == null) {
            viewModelScope.launch(Dispatchers.IO) {
                val shouldDismissEditReply =
                    this@ChatViewModel.dismissEditReplyLayoutInNextUpdate || dismissEditReplyLayoutInNextUpdate
                addMessageUseCase(
                    message = message,
                    isReplying = !message.replyMessageId.isNullOrBlank() && !(!message.replyMessageId.isNullOrBlank() && shouldDismissEditReply)
                ).onSuccess {
                    // When the result's first value is true, the reply state is cleared, but only
                    // if a reply was active at call time and the caller did not ask to dismiss it.
                    if (it.first) {
                        if (replyingUid != null && !dismissEditReplyLayoutInNextUpdate) {
                            replyMessageUId.value = null
                            originalMessageContent.value = null
                        }
                    }
                    _uiEvents.tryEmit(
                        UiEvent.AddMessageComplete(
                            message = it.second,
                            tag = tag
                        )
                    )
                }.onFailure {
                    // Failures are only logged; no AddMessageComplete is emitted for them.
                    LiveChatUtil.log(it)
                }
            }
        } else {
            // A message is being edited: the UI handles the new message itself
            _uiEvents.tryEmit(UiEvent.AddMessageComplete(message = message, tag = tag))
        }
    }

    /**
     * Deletes one message by passing it as a single-item list, with includeChainedMessages
     * forwarded unchanged; unlike deleteMessageFromRemote it runs on viewModelScope.
     */
    fun deleteMessage(
        chatId: String,
        messageId: String,
        includeChainedMessages: Boolean = false
    ) {
        viewModelScope.launch {
            deleteMessage.invoke(chatId, listOf(messageId), includeChainedMessages)
        }
    }

    /**
     * Deletes the messages of one type in the given chat, on viewModelScope.
     */
    fun deleteMessage(chatId: String, messageType: Message.Type) {
        viewModelScope.launch {
            deleteMessage.invoke(chatId, messageType)
        }
    }

    // Without a department the app-wide chat status decides
    fun getAppStatus(department: Channel.Department?): AppStatus {
        return if (department != null) {
            // An isOnline of null counts as offline, just like false.
            if (department.isOnline == true) AppStatus.Online else AppStatus.Offline
        } else {
            if (getBooleanDefault(PreferenceKey.AppChatStatus, false)) AppStatus.Online else AppStatus.Offline
        }
    }

    /**
     * Resolves the id through DepartmentLookup; when that yields no department, the app-wide chat
     * status preference decides.
     */
    fun getAppStatus(departmentId: String?): AppStatus {
        return getAppStatus(DepartmentLookup.findDepartmentById(departmentId))
    }

    /**
     * Returns null when no chat is set or when the use case's getValue() is null; otherwise it
     * calls the returned function with true and the chat id.
     */
    suspend fun isFeedbackExpired(): Boolean? {
        val chatId = this.chatId ?: return null
        return isFeedbackExpired.invoke().getValue()?.invoke(true, chatId)
    }

    /**
     * Coroutines launched here are not part of viewModelScope, so clearing the ViewModel does not
     * cancel them.
     */
    private val appScope: CoroutineScope
        get() = AppScope.scope

    /**
     * Throws NullPointerException if the init provider has no application.
     */
    internal val application: Application
        get() = MobilistenInitProvider.Companion.getApplication()!!

    /**
     * Adds a form question to the chat unless a message is being edited, in which case it returns
     * at once without calling onComplete. After a successful add it loads the draft into the
     * conversation and broadcasts a refresh for the chat. Apart from the editing case, onComplete
     * runs whether or not the add succeeded.
     */
    suspend fun addFormMessage(
        chat: SalesIQChat, message: Form.Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        if (replyMessageUId.value != null && !dismissEditReplyLayoutInNextUpdate) {
            this.dismissEditReplyLayoutInNextUpdate = false
        }
        if (currentEditMessage.value != null) return
        val result = addMessageUseCase.repository.addFormMessage(chat, message, true)
        if (result.isSuccess) {
            loadDraftIntoConversation(chat.chid)
            sendRefreshBroadCast(chat.chid)
        }
        onComplete()
    }

    /**
     * Builds two local messages for a form shown inline, an introduction text and then an
     * InlineForm card, and hands them to syncMessagesAsync with a typing delay of 1. Ids and times
     * come from the clock: with a clock of 1000 ms the introduction uses 1001 and the card uses
     * 1002, so the card's times follow the introduction's.
     */
    private fun addInlineFormMessage(chat: SalesIQChat) {
        val messageID = TimeProvider.currentTimeMillis()
        val mid = messageID + 1
        var formMessage = Message.newInstance(
            chat.convID,
            chat.visitorid,
            chat.chid,
            Message.Type.Text,
            Message.Status.Sent,
            mid,
            "",
            null,
            mid,
            mid,
            null,
            null,
            GsonHelper.fromJson(
                AppConstants.ChatMessageKind,
                JsonObject().apply { addProperty("hide_input", true) },
                Message.Meta::class.java
            ),
            null
        )

        val currentForm = getCurrentForm(chat.deptid)
        // For a triggered chat the attender's name, bot flag and id become the sender; otherwise
        // the sender starts empty and the fallbacks below apply.
        var senderName: String? = if (chat.isTriggeredChat) chat.attenderName else null
        val isBot = if (chat.isTriggeredChat) chat.isBotAttender else false
        var senderId: String? = if (chat.isTriggeredChat) chat.attenderid else null

        // A null or blank sender id becomes the fixed id "form_sender".
        if (senderId == null || senderId.trim { it <= ' ' }.isEmpty()) {
            senderId = "form_sender"
        }

        if (senderName == null || senderName.trim { it <= ' ' }.isEmpty()) {
            senderName = currentForm?.displayName
        }

        // The sender name falls back from the attender name to the form's displayName and then to
        // the introduction-name string; for example, an untriggered chat whose form has no
        // displayName shows that string.
        val fBy: String = if (senderName == null || senderName.trim { it <= ' ' }.isEmpty()) {
            application.getString(R.string.livechat_messages_prechatform_introduction_name)
        } else {
            senderName
        }

        // The generic greeting is used only when the form has no title
        var introductionMessage: String? = currentForm?.title
        // The resource id is set only when the greeting string is used; with a form title it stays
        // null and the title becomes the content.
        val introductionResourceId: Int? = if (introductionMessage.isNullOrEmpty()) {
            R.string.livechat_messages_prechatform_introduction_greeting_message
        } else {
            null
        }

        introductionMessage =
            introductionResourceId?.let { application.getString(it) } ?: introductionMessage

        //Set the final message
        val siqid: String = AcknowledgementCodec.encode(fBy)
        // The introduction is marked Sent with the sender chosen above; the bot flag is true only
        // for a triggered chat with a bot attender.
        formMessage = formMessage.copy(
            status = Message.Status.Sent,
            resourceId = introductionResourceId,
            content = introductionMessage ?: "",
            sender = senderId,
            senderName = fBy,
            sentByBot = isBot
        )

        val messagesArray = arrayListOf<Message>()
        messagesArray.add(formMessage)

        val formMessageId = messageID + 2
        // Copied from the introduction, so sender, status and meta match it; only the id, type,
        // content, resource id and both times change.
        val draftsFormMessage = formMessage.copy(
            id = formMessageId.toString(),
            messageType = Message.Type.InlineForm,
            content = application.getString(R.string.livechat_messages_prechatform_inline_message),
            resourceId = R.string.livechat_messages_prechatform_inline_message,
            clientTime = formMessageId,
            serverTime = formMessageId
        )

        messagesArray.add(draftsFormMessage)
        // Nothing is added if an edit has started by now, because syncMessagesAsync skips while
        // editing.
        syncMessagesAsync(messagesArray, 1L)
    }

    /**
     * Restarts progress collection for the chat on the app scope, cancelling any earlier
     * collection first, so only the latest chat is followed.
     */
    private fun collectMessageDataTransferProgress(chatId: String) {
        messageDataTransferProgressJob?.cancel()
        messageDataTransferProgressJob = appScope.launch {
            val result = getMessageDataTransferProgressUseCase.repository.getMessageDataTransferProgress(chatId)
            if (result.isSuccess) {
                result.data?.distinctUntilChanged { oldItem, newItem -> oldItem == newItem }
                    ?.collectLatest { }
            }
        }
    }

    /**
     * Decides the next step of the pre-chat form for the current conversation, and returns early
     * when there is no latest Question message or no chat. With a form but no current form
     * message, it adds an inline form. When no form question is left, or there is neither a form
     * nor a form message, it marks the form context complete and then starts the conversation if
     * the department is online or leaves it as missed if not. Otherwise it starts the form context
     * and either answers the current form question from known data as a context message or adds
     * that question to the conversation.
     */
    suspend fun handleFormAndDepartmentStatusDiffersFallback(
        chat: SalesIQChat?,
        appStatus: AppStatus?
    ) {
        // Takes the first emission of the Question-type messages for the current acknowledgement
        // key and chat id, and then the first message in it.
        val latestQuestionMessage =
            getMessagesUseCase.repository
                .getMessagesFlowByType(
                    acknowledgementKey,
                    chatId,
                    Message.Type.Question,
                ).data
                ?.firstOrNull()
                ?.firstOrNull()

        val message = latestQuestionMessage
        // When no chat is passed in, the chat stored under the acknowledgement key is used.
        val chat =
            chat
                ?: LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        val department =
            DepartmentLookup.findDepartmentById(
                chat?.deptid,
            )

        val currentFormMessage =
            getCurrentFormMessageUseCase.repository.getFormMessage().getValue()
        if (message == null || chat == null) {
            return
        }
        // Input card types that were already requested through the conversation context
        val contextRequestedFormQuestionIds = getStringSet(PreferenceKey.OngoingConversationContextRequestedMessages)
            // The cast gives null when nothing is stored or the set is not a HashSet; with null,
            // every form message counts as still to be asked.
            as? HashSet<String>

        var isRemainingMessage = false
        val form = appStatus?.let { getFormUseCase.fetchForm(it).getValue() }
        // A form message counts as answered only when its input-card type is already in the
        // requested set and it is skippable or already has a value; any other message sets
        // isRemainingMessage. For example, with name and email questions where only the name type
        // was requested and the visitor name is known, the email question keeps the form open.
        form?.messages?.forEach { item ->
            val value = getFieldValue(chat, this, item)
            if (contextRequestedFormQuestionIds != null) {
                val questionType = item.meta?.inputCard?.type?.let {
                    Form.Message.Meta.InputCard.Type.fromRawValue(it)?.rawValue
                }
                val isQuestionIdContains =
                    contextRequestedFormQuestionIds.contains(questionType)
                if (isQuestionIdContains && (item.meta?.isSkippable == true || value.isNotNullOrEmpty())) {
                    return@forEach
                }
            }
            isRemainingMessage = true
        }
        // With a form but no current form message, the inline form card is added, the question is
        // marked Sent, and nothing else runs.
        if (currentFormMessage == null && form != null) {
            addInlineFormMessage(chat)
            updateMessageStatusAsync(
                message.chatId,
                message.id,
                Message.Status.Sent,
            )
            return
        }
        // currentFormMessage can be null here only when there is no form either, because the case
        // with a form returned above.
        if (!isRemainingMessage || currentFormMessage == null) {
            if (department?.id == null) {
                LiveChatUtil.log("Department Id is null")
                LiveChatUtil.triggerChatListener(
                    "CHAT_ERROR",
                    chat,
                    ChatError.Custom("Department Id is null"),
                )
                return
            }
            // The context is marked complete before the conversation is started or left as missed,
            // but not on the error returns above.
            LiveChatUtil.setFormContextCompleted()
            // Only isOnline == true starts a conversation; false or null leads to leaving it as
            // missed with the question text and the current page title.
            if (department.isOnline == true) {
                startNewConversation(
                    chat.convID,
                    department.id,
                    chat.status,
                    chat.attenderEmail,
                    chat.attenderid,
                    chat.isBotAttender,
                )
                return
            }
            if (message.content == null) {
                LiveChatUtil.log("Question content is null")
                LiveChatUtil.triggerChatListener(
                    "CHAT_ERROR",
                    chat,
                    ChatError.Custom("Question content is null"),
                )
                return
            }
            leaveAsMissedConversation(
                chat.chid,
                chat.convID,
                department.id,
                message.content!!,
                ChatSessionState.currentPageTitle(),
            )
            return
        }
        // From here a form question is pending: the context is marked started, auto-reply is
        // turned on, and the question is sent through sendDorveNoFormQuestion without changing its
        // status.
        LiveChatUtil.setFormContextStarted()
        putBoolean(PreferenceKey.IsOngoingConversationContextAutoReplyOn, true).fetchPreferences(false)
        sendDorveNoFormQuestion(chat, message, appStatus, false)

        val currentFormMessageMeta = currentFormMessage.meta

        if (currentFormMessageMeta == null) {
            LiveChatUtil.log("Form meta is null")
            LiveChatUtil.triggerChatListener("CHAT_ERROR", chat, ChatError.Custom("Form meta is null"))
            return
        }

        val questionType = currentFormMessageMeta.inputCard?.type
        val currentFormMessageValue = getFieldValue(chat, this, currentFormMessage)
        val messageText = currentFormMessageValue
        var messageType = Message.Type.Text
        var messageContent: String? = messageText
        // An unanswered skippable question is sent as a Skip message with "-" as its content; an
        // unanswered question that is not skippable keeps null content, which rules out the
        // context branch below.
        if (messageText.isNullOrEmpty() && currentFormMessageMeta.isSkippable == true) {
            messageContent = "-"
            messageType = Message.Type.Skip
        }

        // The == true check makes a missing set or an unknown input-card type count as not
        // requested.
        val isQuestionIdContains = contextRequestedFormQuestionIds?.contains(questionType?.let {
            Form.Message.Meta.InputCard.Type.fromRawValue(it)?.rawValue
        }) == true
        // Questions already requested in the context, and the department question, are answered
        // directly as a context message, but only when there is an answer to send.
        if ((isQuestionIdContains || currentFormMessageMeta.fieldName == "department") &&
            messageContent.isNotNullOrEmpty()
        ) {
            val chatId = chat.chid
            if (chatId == null) {
                LiveChatUtil.log("Chat Id is null")
                LiveChatUtil.triggerChatListener(
                    "CHAT_ERROR",
                    chat,
                    ChatError.Custom("Chat Id is null"),
                )
                return
            }
            // The temporary id is the current time in milliseconds, as a string.
            val tempID = TimeProvider.currentTimeMillis().toString()
            val result =
                sendContextMessage.repository.sendContext(
                    convID = chat.convID,
                    chatID = chat.chid!!,
                    text = messageContent,
                    tempID = tempID,
                    type = messageType,
                    true,
                    true,
                    true,
                )
            // On success the refresh broadcast carries both the chat id and the conversation id.
            if (result.isSuccess())
                sendRefreshBroadCast(chat.chid, chat.convID)
            if (!result.isSuccess()) {
                val errorResult = result.error?.let {
                    SalesIQError.map(it, SalesIQError.Module.Messages)
                } ?: SalesIQError.Unknown
                // Only FORM_CONTEXT_COMPLETED gets a follow-up, the same online/offline choice as
                // above; other errors end the call with no further action.
                if (errorResult == FormContextCompletedError.FORM_CONTEXT_COMPLETED) {
                    if (department?.id == null) {
                        LiveChatUtil.log("Department Id is null")
                        LiveChatUtil.triggerChatListener(
                            "CHAT_ERROR",
                            chat,
                            ChatError.Custom("Department Id is null"),
                        )
                        return
                    }
                    if (department.isOnline == true) {
                        startNewConversation(
                            chat.convID,
                            department.id,
                            chat.status,
                            chat.attenderEmail,
                            chat.attenderid,
                            chat.isBotAttender,
                        )
                    } else {
                        if (message.content == null) {
                            LiveChatUtil.log("Question content is null")
                            LiveChatUtil.triggerChatListener(
                                "CHAT_ERROR",
                                chat,
                                ChatError.Custom("Question content is null"),
                            )
                            return
                        }
                        leaveAsMissedConversation(
                            chat.chid,
                            chat.convID,
                            department.id,
                            message.content,
                            ChatSessionState.currentPageTitle(),
                        )
                    }
                }
            }
            // Returning here skips the draft load at the end of the method.
            return
        } else {
            // Otherwise the question is marked Sent and the current form message is added to the
            // chat.
            updateMessageStatusAsync(
                message.chatId,
                message.id,
                Message.Status.Sent,
            )
            val result = addMessageUseCase.repository.addFormMessage(chat, currentFormMessage, false)
            if (result.isSuccess()) {
                loadDraftIntoConversation(chatId = chat.chid)
                // After a successful add, the question's input-card type is recorded in the
                // requested set, which is created if none was stored, so the next pass counts this
                // question as requested; a type that fromRawValue does not recognise adds nothing.
                putStringSet(
                    PreferenceKey.OngoingConversationContextRequestedMessages,
                    (contextRequestedFormQuestionIds ?: HashSet()).apply {
                        questionType?.let {
                            Form.Message.Meta.InputCard.Type.fromRawValue(it)?.rawValue?.let { type -> add(
                                type,
                            ) }
                        }
                    },
                ).fetchPreferences(true)
            }
        }
        // Uses the ViewModel's chatId, not the chat's chid, and runs whether or not the form
        // message was added.
        chatId?.let { loadDraftIntoConversation(chatId = it) }
    }

    // Returns the value already known for a pre-chat form field, or null when it has to be asked.
    private fun getFieldValue(chat: SalesIQChat, model: ChatViewModel, message: Form.Message): String? {
        var fieldValue: String? = null
        // The input-card type is parsed with fromRawValue; an unknown or missing type falls
        // through to the else branch.
        when (message.meta?.inputCard?.type?.let { Form.Message.Meta.InputCard.Type.fromRawValue(it) }){
            Form.Message.Meta.InputCard.Type.VisitorName->{
                // A stored visitor name counts only if it is not an anonymous visitor name.
                getStringDefault(PreferenceKey.VisitorName,null).let{ str->
                    if (!LiveChatUtil.isAnnonVisitorbyName(str))
                        fieldValue = str
                }
            }
            Form.Message.Meta.InputCard.Type.VisitorEmail->{
                fieldValue = getStringDefault(PreferenceKey.VisitorEmail,null)
            }
            Form.Message.Meta.InputCard.Type.VisitorPhone->{
                fieldValue = getStringDefault(PreferenceKey.VisitorPhone,null)
            }
            else -> {
                // The department field takes the chat's department name when it has one; the
                // campaign field maps the subscription preference to the localized yes or no
                // string.
                if(message.meta?.fieldName == "department"){
                    if (chat.departmentName.isNotNullOrEmpty())
                        fieldValue = chat.departmentName
                }
                else if (message.meta?.inputCard?.type == Form.Message.Meta.InputCard.Type.Campaign.rawValue && getBoolean(PreferenceKey.IsCampaignSuggestionsSubscribed)){
                    getBooleanDefault(PreferenceKey.IsCampaignSuggestionsSubscribed, false).let { isTrue ->
                        fieldValue = model.application.getString(
                            if (isTrue) R.string.livechat_messages_prechatform_conversation_campaign_yes else R.string.livechat_messages_prechatform_conversation_campaign_no
                        )
                    }
                }
            }
        }
        return fieldValue
    }

    private suspend fun initiateTrigger(
        actionType: ActionType,
        acknowledgementKey: String?,
        senderId: String?,
        language: String?,
        hasCustomChatId: Boolean,
        customActionName: String? = null,
        shouldUseTriggerCache: Boolean = false,
        ignoreDelay: Boolean = false,
        ignoreDepartmentValidation: Boolean = false
    ): LiveChatResult<String> {
        // Runs InitiateTriggerCoroutine on the IO dispatcher with all the trigger options and
        // returns its result.
        return withContext(
            Dispatchers.IO,
            InitiateTriggerCoroutine(
                this,
                actionType,
                customActionName,
                senderId,
                acknowledgementKey,
                ignoreDepartmentValidation,
                language,
                hasCustomChatId,
                shouldUseTriggerCache,
                ignoreDelay
            )
        )
    }

    private suspend fun initiateVTSTriggerApi(
        acknowledgementKey: String?,
        hasCustomChatId: Boolean,
        customActionName: String? = null,
        ignoreDepartmentValidation: Boolean = false
    ): LiveChatResult<String> {
        // Runs StartBotTriggerAction on the IO dispatcher for the visitor tracking path and
        // returns its result.
        return withContext(
            Dispatchers.IO,
            StartBotTriggerAction(
                this,
                customActionName,
                hasCustomChatId,
                acknowledgementKey,
                ignoreDepartmentValidation
            )
        )
    }

    /**
     * Publishes the stored chat for the acknowledgement key to ConversationRepository.updateChat,
     * or CONVERSATION_NOT_FOUND when no chat is stored.
     */
    internal suspend fun invokeStartChatCallback(acknowledgementKey: String?) {
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        ConversationRepository.updateChat(
            acknowledgementKey,
            if(chat == null) ChannelRequest<SalesIQChat>(ApiError.CONVERSATION_NOT_FOUND) else ChannelRequest(chat)
        )
    }

    internal suspend fun invokeStartChatCallbackFailure(acknowledgementKey: String?, error: LiveChatResult.ApiErrorInfo) {
        // A missing error code becomes -1.
        val response = ChannelRequest<SalesIQChat>(ApiError(error.code ?: -1, error.message))
        ConversationRepository.updateChat(acknowledgementKey, response)
    }

    /**
     * Loads any form draft into the chat, then broadcasts a refresh unless an edit with a
     * non-empty unique id is active.
     */
    internal suspend fun loadDraftIntoConversation(chatId: String) {
        loadDraftMessageIntoConversationFromForms(chatId)
        if (currentEditMessage.value?.uniqueID.isNullOrEmpty())
            sendRefreshBroadCast(chatId = chatId)
    }

    /**
     * Cancels the previous load before launching the next one on the IO dispatcher, so only the
     * latest call's load keeps running.
     */
    internal fun loadMessages(conversationId: String?, chatId: String?){
        messageLoadingJob?.cancel()
        messageLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            LoadMessagesLambda(this@ChatViewModel, conversationId, chatId).invoke(this)
        }
    }

    /**
     * Runs RefreshMessagesIfVisitorMissing on the app scope, so it continues after the ViewModel
     * is cleared.
     */
    private fun refreshMessages(acknowledgementKey: String?, chatId: String?){
        appScope.launch(block = RefreshMessagesIfVisitorMissing(
            this,
            acknowledgementKey,
            chatId
        ))
    }

    /**
     * Submits a question to the form sync and reports whether it synced. With updateMessageStatus
     * true, the message is first stored as Sending and afterwards set to Sent or Failure from the
     * sync result; with false, its status is left alone. onComplete receives the same flag.
     */
    internal suspend fun sendDorveNoFormQuestion(salesIQChat: SalesIQChat?, message: Message, appStatus: AppStatus? = null, updateMessageStatus: Boolean = true, onComplete: ((success: Boolean) -> Unit)? = null){
        // Logs the current call stack every time this runs.
        LiveChatUtil.log("sendDorveNoFormQuestion-viewModel "+Log.getStackTraceString(Throwable()))
        if (updateMessageStatus)
            syncMessage.repository.deliverMessage(message.copy(status = Message.Status.Sending), true)
        var syncedWithServer = false
        val content = message.content
        // When no status is given, it is looked up from the chat's conversation id (or the
        // acknowledgement key when there is no chat), the chat's department and its trigger flag.
        val appStatus = appStatus ?: BrandFeatures.getAppStatus(
            salesIQChat?.convID ?: acknowledgementKey,salesIQChat?.deptid,
            isTriggeredChat = salesIQChat?.isTriggeredChat == true
        )
        syncFormUseCase(true, content, appStatus).let {
            syncedWithServer = it.isSuccess
            // A successful sync marks the conversation as FORM_SUBMITTED in
            // ConversationRepository; nothing is published when the chat or its conversation id is
            // null.
            if (it.isSuccess) {
                salesIQChat?.convID?.apply {
                    ConversationRepository.updateChat(
                        this,
                        ChannelRequest<SalesIQChat>(ApiError.FORM_SUBMITTED)
                    )
                }
            }
        }
        if (updateMessageStatus)
            this.updateMessageStatus(
                message.chatId,
                message.id,
                if (syncedWithServer) Message.Status.Sent else Message.Status.Failure
            )
        // onComplete is handed to AppScope.execute instead of being called on this coroutine.
        AppScope.execute {
            onComplete?.invoke(syncedWithServer)
        }
    }

    /**
     * Sends the in-process "receivelivechat" broadcast with the message "refreshchat". It does
     * nothing when both ids are null; otherwise the chid and conversation_id extras are added only
     * for the ids given, and StartWaitingTimer only when addStartTimer is true.
     */
    internal fun sendRefreshBroadCast(chatId : String? = null,acknowledgementKey : String? = null,addStartTimer : Boolean = false){
        if (chatId == null && acknowledgementKey == null)
            return
        val localBroadcastManager = LocalBroadcastManager
            .getInstance(MobilistenInitProvider.Companion.getApplication()!!)
        val intent = Intent("receivelivechat").putExtra("message", "refreshchat")
        chatId?.let {intent.putExtra("chid",it)}
        acknowledgementKey?.let {intent.putExtra("conversation_id",it)}
        if (addStartTimer)
            intent.putExtra("StartWaitingTimer",true)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Hands the messages to TypingStatusCoroutine on the app scope with the given typing delay;
     * does nothing while a message is being edited.
     */
    private fun syncMessagesAsync(
        messages: MutableList<Message>,
        typingDelayInSeconds: Long? = null
    ) {
        if (currentEditMessage.value == null)
            appScope.launch(
                block = TypingStatusCoroutine(
                    typingDelayInSeconds,
                    this,
                    messages,
                )
            )
    }

    /**
     * The get* functions read the flows through these Lazy holders; the message flow is typed with
     * a nullable list and nullable elements, which is why getMessage and the position lookups use
     * null-safe calls.
     */
    private var messagesStateFlowDelegate: Lazy<StateFlow<List<Message?>?>> = lazy { messagesStateFlow }

    private var messagesSyncDataStateFlowDelegate: Lazy<StateFlow<MessageSyncData>> = lazy { messagesSyncDataStateFlow }

    private var messageDataTransferProgressStateFlowDelegate:
            Lazy<StateFlow<List<MessageProgress>>> = lazy { messageDataTransferProgressStateFlow }

    /**
     * Refreshes only isAllMessagesReceivedFromTop in the sync data, defaulting to false when the
     * repository has no value. chatId is read when the coroutine runs, so a chat id set after the
     * call is the one used.
     */
    internal fun syncTopSyncCompletionData() {
        appScope.launch {
            chatId?.let {
                val topAndBottomSyncCompletionData =
                        getTopAndBottomSyncCompletionData.repository.getTopAndBottomSyncCompletionData(it).value

                this@ChatViewModel.messagesSyncDataMutableStateFlow.value =
                        this@ChatViewModel.messagesSyncDataMutableStateFlow.value.copy(
                                isAllMessagesReceivedFromTop =
                                topAndBottomSyncCompletionData?.isAllMessagesReceivedFromTop ?: false
                        )
            }
        }
    }

    /**
     * Appends the text and then a line break to the named file, creating the file if it is
     * missing; write errors are logged, and the file is returned in either case.
     */
    internal fun writeStringToFile(stringBuilder: StringBuilder, filename: String) : File {
        val myFile = ImageUtils.getFileFromDisk(filename)


        try {
            myFile.createNewFile()
            BufferedWriter(FileWriter(myFile, true)).use { fileOutputStream ->
                fileOutputStream.append(stringBuilder)
                fileOutputStream.newLine()
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }

        return myFile
    }

    fun addInlineFormMessageAsync(chat: SalesIQChat) {
        appScope.launch {
            addInlineFormMessage(chat)
        }
    }

    suspend fun addMessage(message: Message, addPreviousMessageTime: Boolean) {
        if (currentEditMessage.value == null) {
            syncMessage.repository.addMessage(
                    // Attaches the message being replied to, if a reply is in progress
                    if (replyMessageUId.value != null) {
                        // The reply target is found by unique id in the current list and linked by
                        // its id; if it is not in the list, the reply id becomes null.
                        message.copy(replyMessageId = getMessage(replyMessageUId.value)?.id)
                    } else message,
                    addPreviousMessageTime
            )
        }
    }

    /**
     * Blocks the calling thread until addMessage finishes; addMessage repeats the edit check.
     */
    fun addMessageBlocking(message: Message, addPreviousMessageTime: Boolean) {
        if (currentEditMessage.value == null) {
            runBlocking {
                addMessage(message, addPreviousMessageTime)
            }
        }
    }

    /**
     * Runs on viewModelScope, so the request is cancelled if the ViewModel is cleared first.
     */
    fun cancelMessageTransfer(chatId: String, messageId: String) {
        viewModelScope.launch {
            cancelMessageTransfer.invoke(chatId, messageId)
        }
    }

    /**
     * Runs on the app scope, passing the chat id and true to the repository.
     */
    fun deleteFeedbackCardsIfExpired(chatId: String) {
        appScope.launch {
            deleteFeedbackCardsIfExpiredUseCase.repository.deleteFeedbackCardsIfExpired(chatId, true)
        }
    }

    /**
     * Unlike deleteMessage, runs on the app scope, so the remote delete continues after the
     * ViewModel is cleared.
     */
    fun deleteMessageFromRemote(conversationId: String, messageUId: String) {
        appScope.launch {
            deleteMessage.invoke(conversationId, messageUId)
        }
    }

    /**
     * Passes null and two zero values to the conversation update for this chat.
     */
    suspend fun endChatTimer(chatId: String?) {
        updateConversation.updateConversation(chatId, null, 0L, 0L)
    }

    /**
     * Fetches the form for the department's app status, online or offline, and returns null when
     * the use case has none.
     */
    fun getCurrentForm(departmentId: String?) : Form? = getFormUseCase.fetchForm(getAppStatus(departmentId)).getValue()

    /**
     * Read from the repository on every access, so two reads can return different values.
     */
    val currentFormMessage: Form.Message?
        get() = getCurrentFormMessageUseCase.repository.getFormMessage().getValue()

    /**
     * The Top position gives the first stored message of the conversation, and getLastMessage
     * below uses Bottom for the last.
     */
    suspend fun getFirstMessage(conversationId: String?, chatId: String?) : Message? {
        val firstMessage = getMessageUseCase.repository.getMessage(conversationId, chatId, Message.Position.Top)
        return firstMessage.value
    }

    suspend fun getLastMessage(conversationId: String?, chatId: String?) : Message? {
        val lastMessage = getMessageUseCase.repository.getMessage(conversationId, chatId, Message.Position.Bottom)
        return lastMessage.value
    }

    /**
     * Emits LastOperatorMessageReceived on success, even when the value is null; a failure emits
     * nothing.
     */
    fun getLastOperatorMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val lastMessage = getLastMessage.repository.getLastMessage(acknowledgementKey, chatId, true)
            if (lastMessage.isSuccess) {
                _uiEvents.tryEmit(UiEvent.LastOperatorMessageReceived(lastMessage.value))
            }
        }
    }

    /**
     * Searches the current message list linearly by unique id.
     */
    fun getMessage(messageUId: String?): Message? {
        return getMessagesStateFlow().value?.firstOrNull { it?.uniqueID == messageUId }
    }

    fun getMessageDataTransferProgressStateFlow(): StateFlow<List<MessageProgress>> {
        return messageDataTransferProgressStateFlowDelegate.value
    }

    /**
     * Both position lookups return -1 when no message matches; this one matches id, the next
     * matches uniqueID.
     */
    fun getMessagePositionById(id: String): Int {
        return getMessagesStateFlow().value?.indexOfFirst { it?.id == id } ?: -1
    }

    fun getMessagePositionUID(id: String): Int {
        return getMessagesStateFlow().value?.indexOfFirst { it?.uniqueID == id } ?: -1
    }

    fun getMessagesStateFlow(): StateFlow<List<Message?>?> {
        return messagesStateFlowDelegate.value
    }

    fun getMessagesSyncDataStateFlow(): StateFlow<MessageSyncData> {
        return messagesSyncDataStateFlowDelegate.value
    }

    /**
     * Takes the first message of the first emission of Question-type messages for the chat, or
     * null.
     */
    suspend fun getQuestion(chatId: String): Message? {
        return getMessagesUseCase.fetchMessages(null, chatId, Message.Type.Question).value?.firstOrNull()?.firstOrNull()
    }

    /**
     * Blocks the caller while the query runs on the IO dispatcher; an empty list gives null.
     */
    fun getQuestionBlocking(chatId: String): Message? {
        return runBlocking(Dispatchers.IO) {
            getMessagesUseCase.fetchMessages(null, chatId, Message.Type.Question).value?.first()?.ifEmpty { null }?.first()
        }
    }

    /**
     * Falls back to the ViewModel's chatId and then to an empty id, and returns an empty string
     * when there is no message.
     */
    fun getStatusMessage(chatId: String?, type: GetFlowMessageUseCase.Type): String {
        return getFlowMessage.fetchStatus(chatId ?: this.chatId ?: "", type).getValue().orEmpty()
    }

    // Uses the visitor tracking trigger unless a custom action is given
    suspend fun initiateTriggerApi(
        actionType: ActionType,
        acknowledgementKey: String?,
        senderId: String?,
        language: String?,
        customActionName: String?,
        hasCustomChatId: Boolean,
        shouldUseTriggerCache: Boolean,
        ignoreDelay: Boolean,
        ignoreDepartmentValidation: Boolean
    ): LiveChatResult<String> {
        // The visitor tracking path runs only when tracking is enabled and no custom action is
        // named, so the customActionName it receives is always null or empty; senderId, language
        // and the cache and delay options are used only on the other path.
        return if (UTSUtil.isTrackingEnabled() && customActionName.isNullOrEmpty()) {
            initiateVTSTriggerApi(acknowledgementKey, hasCustomChatId, customActionName, ignoreDepartmentValidation)
        } else {
            initiateTrigger(actionType, acknowledgementKey, senderId, language, hasCustomChatId, customActionName, shouldUseTriggerCache, ignoreDelay, ignoreDepartmentValidation)
        }
    }

    /**
     * Runs ChatLookupCoroutine for the key on the app scope.
     */
    fun invokeStartChatCallbackAsync(acknowledgementKey: String) {
        appScope.launch { ChatLookupCoroutine(acknowledgementKey).invoke() }
    }

    fun isActionEnabled(messageAction: MessageAction): Boolean {
        // A null result counts as disabled.
        return messageActionUseCases.isEnabled(messageAction).value == true
    }

    /**
     * Returns false only when a form applies (the status has one, a form was fetched, or a form
     * message exists) and neither the form nor the current form message is marked received for the
     * acknowledgement key; otherwise it returns true.
     */
    fun isAllFormMessagesReceived(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getFormUseCase.fetchForm(appStatus).getValue()
        if (!appStatus.hasNoForm() || form != null || currentFormMessage != null) {
            if (!Form.isFormReceived(form, false, acknowledgementKey) && !Form.Message.isMessageReceived(currentFormMessage, acknowledgementKey)) return false
        }
        return true
    }

    /**
     * Same check as isAllFormMessagesReceived, except that isFormReceived is called with true
     * instead of false.
     */
    fun isAllFormMessagesReceivedForTrigger(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getFormUseCase.fetchForm(appStatus).getValue()
        if (!appStatus.hasNoForm() || form != null || currentFormMessage != null) {
            if (!Form.isFormReceived(form, true, acknowledgementKey) && !Form.Message.isMessageReceived(currentFormMessage, acknowledgementKey)) return false
        }
        return true
    }

    fun isMultipleChatRestrictedAsync() {
        viewModelScope.launch {
            // The restriction check runs on the IO dispatcher, and its result is emitted from
            // viewModelScope.
            _uiEvents.tryEmit(UiEvent.MultipleChatRestricted(withContext(Dispatchers.IO) { CheckMultipleChatRestrictionCoroutine()() }))
        }
    }

    fun join(chatId: String, conversationId: String) {
        // Runs JoinConversationCoroutine on the app scope, so joining continues after the
        // ViewModel is cleared.
        appScope.launch { JoinConversationCoroutine(this@ChatViewModel, chatId, conversationId).invoke() }
    }

    fun leaveAsMissedConversation(chatId: String, acknowledgementKey: String?, departmentId: String, message: String, pageTitle: String?) {
        appScope.launch {
            // Runs LeaveAsMissedConversationCoroutine on the app scope, so leaving continues after
            // the ViewModel is cleared.
            LeaveAsMissedConversationCoroutine(this@ChatViewModel, chatId, acknowledgementKey, departmentId, message, pageTitle)()
        }
    }

    fun loadDraftIntoConversationAsync() {
        appScope.launch { chatId?.let { loadDraftIntoConversation(it) } }
    }

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        appScope.launch { logDebugInfo.logDebugInfo(debugInfoData) }
    }

    /**
     * Shows a sending toast, then sends the transcript on the app scope; a null body returns with
     * no toast and no event. On failure, an error that maps to Success still shows the success
     * toast. MailTranscriptComplete is emitted whenever the body is non-null.
     */
    fun mailTranscript(mailBody: String?) {
        if (mailBody == null) return
        MobilistenUtil.showToast(R.string.mobilisten_conversation_messages_email_sending)
        appScope.launch {
            val result = mailTranscriptUseCase.sendMailTranscript(mailBody)

            if (result.isSuccess) MobilistenUtil.showToast(R.string.livechat_messages_email_success)
            if (!result.isSuccess) {
                val error = result.error?.let { SalesIQError.map(it, SalesIQError.Module.Conversations) } ?: SalesIQError.Unknown
                if (error == SalesIQError.Success) MobilistenUtil.showToast(R.string.livechat_messages_email_success) else MobilistenUtil.showToast(R.string.livechat_messages_email_failure)
            }
            _uiEvents.tryEmit(UiEvent.MailTranscriptComplete(result.isSuccess, result.error))
        }
    }

    /**
     * Skips the request when one for the same id is already in flight; the id is removed once
     * readMessage returns.
     */
    suspend fun readMessage(conversationId: String, messageId: String) {
        if (!currentOnGoingReadMessageIds.contains(messageId)) {
            currentOnGoingReadMessageIds.add(messageId)
            readMessage.readMessage(conversationId, messageId)
            currentOnGoingReadMessageIds.remove(messageId)
        }
    }

    /**
     * Describes which reopen path was taken.
     */
    enum class ReopenSource {
        ADD_MESSAGE_COMPLETE,
        SEND_MESSAGE,
        REOPEN_CLICK
    }

    /**
     * Starts a ReopenConversationTask and turns each of its three callbacks into the matching
     * ReopenResult event, tagged with the given source.
     */
    fun reopenConversation(
        message: String?,
        visitorId: String?,
        questionId: String?,
        chatId: String?,
        source: ReopenSource
    ) {
        ReopenConversationTask(
            message,
            visitorId,
            questionId,
            chatId,
            object : TaskCallback<Unit> {
                override fun onError(code: Int, message: String?, extra: String?) {
                    _uiEvents.tryEmit(UiEvent.ReopenResult.Error(message, code, extra, source))
                }

                override fun onComplete() {
                    _uiEvents.tryEmit(UiEvent.ReopenResult.Complete(source))
                }

                override fun onSuccess() {
                    _uiEvents.tryEmit(UiEvent.ReopenResult.Success(source))
                }
            }).start()
    }

    /**
     * Resends a context message on the app scope and broadcasts a refresh on success. Failures are
     * handled by error type. FORM_CONTEXT_COMPLETED emits Cleared. A department status mismatch
     * re-syncs the form for the department's status, runs the form fallback, then shows a toast or
     * emits DepartmentOffline. A missing ongoing context runs the same re-sync between Sending and
     * Sent status updates. An already delivered message re-adds the current form message. Other
     * errors are ignored.
     */
    fun resendContextMessage(message: Message) {
        appScope.launch {
            val res = resendContextMessageUseCase.repository.resend(message.chatId, message.id)
            if (res.isSuccess) {
                sendRefreshBroadCast(message.chatId)
            }
            val module = SalesIQError.Module.Messages
            if (!res.isSuccess) {
                val error =
                    res.error?.let { SalesIQError.map(it, module) } ?: SalesIQError.Unknown
                when (error) {
                    FormContextCompletedError.FORM_CONTEXT_COMPLETED -> {
                        _uiEvents.tryEmit(UiEvent.Cleared)
                    }

                    FormContextCompletedButDepartmentStatusDiffersError.FORM_CONTEXT_COMPLETED_BUT_DEPARTMENT_STATUS_DIFFERS -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val dept = DepartmentLookup.findDepartmentById(chat?.deptid)
                        // Nothing happens when either the chat or its department cannot be found.
                        if (chat != null && dept != null) {
                            val appStatus = getAppStatus(dept)
                            clearFormUseCase.updateAppStatus(appStatus)
                            syncFormUseCase.repository.syncForm(true, null, appStatus)
                            handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                            if (dept.isOnline == true) {
                                MobilistenUtil.showToast(R.string.siq_info_brand_back_to_online)
                            } else {
                                _uiEvents.tryEmit(UiEvent.DepartmentOffline)
                            }
                        }
                    }

                    OngoingContextNotFoundError.ONGOING_CONTEXT_NOT_FOUND -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val dept = DepartmentLookup.findDepartmentById(chat?.deptid)
                        // Inside this branch the error check is always true, so the condition
                        // reduces to chat != null.
                        if (chat != null && (dept != null || error == OngoingContextNotFoundError.ONGOING_CONTEXT_NOT_FOUND)) {
                            // Without a department, the status saved as the ongoing context's app
                            // status is used; if that also gives null, nothing is done.
                            val appStatus =
                                dept?.let {
                                    getAppStatus(it)
                                } ?: AppStatus.fromString(
                                    getStringDefault(PreferenceKey.OngoingConversationContextAppStatus, null)
                                )
                            if (appStatus != null) {
                                // The message shows as Sending while the form is re-synced and the
                                // fallback runs, then as Sent.
                                updateMessageStatus.repository.updateMessageStatus(
                                    message.chatId, message.id, Message.Status.Sending
                                )
                                clearFormUseCase.updateAppStatus(appStatus)
                                syncFormUseCase.repository.syncForm(true, null, appStatus)

                                handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                                updateMessageStatus.repository.updateMessageStatus(
                                    message.chatId, message.id, Message.Status.Sent
                                )
                            }
                        }
                    }

                    MessageAlreadyDeliveredError.MESSAGE_ALREADY_DELIVERED -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val currentFormMessage = this@ChatViewModel.currentFormMessage

                        if (chat != null && currentFormMessage != null) {
                            addMessageUseCase.repository.addFormMessage(chat, currentFormMessage, false)
                            loadDraftIntoConversation(chat.chid)
                        } else {
                            LiveChatUtil.log("Chat or form message is null")
                            LiveChatUtil.triggerChatListener(
                                "CHAT_ERROR",
                                chat,
                                ChatError.Custom("Chat or form message is null"),
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Clears the edit and reply state but leaves originalMessageContent; the block built by
     * ActiveMessageResetJob calls this when the reply or edit target has been deleted.
     */
    fun resetMessageActionState() {
        currentEditMessage.value = null
        replyMessageUId.value = null
    }

    /**
     * Retries a failed message on the app scope and registers the job in JobRegistry.uploadJobs
     * under "chatId_messageId", or under one key per chained id for a chained message; for chat
     * "c1" and message "m5" the key is "c1_m5". The job is registered after launch returns.
     */
    fun retrySendingMessage(message: Message) {
        appScope.launch {
            retrySendingMessageUseCase.repository.retry(message.chatId, message.id).also { r ->
                if (r.isSuccess) {
                    // A success value is read as a Boolean and emitted as
                    // RetrySendingFileSizeLimitExceeded.
                    val withoutHandledComposite = r.value as Boolean
                    _uiEvents.tryEmit(UiEvent.RetrySendingFileSizeLimitExceeded(withoutHandledComposite))
                }

                val module = SalesIQError.Module.Messages

                if (!r.isSuccess) {
                    val error = r.error?.let { SalesIQError.map(it, module) } ?: SalesIQError.Unknown
                    val failure = r.error
                    _uiEvents.tryEmit(UiEvent.RetrySendingFileSizeLimitExceeded(false))
                    // Failures emit the event with false. A toast appears unless the failure came
                    // from cancellation or is MESSAGE_SENDING_FAILED, and an error with code -1
                    // shows the generic something-went-wrong message.
                    if (failure?.cause !is CancellationException && error != MessageSendingFailedError.MESSAGE_SENDING_FAILED) {
                        MobilistenUtil.showToast((if (error.code == -1) SomethingWentWrongError else error).message)
                    }
                }
            }

        }.also { cancellable ->
            if (message.isChainedMessage()) {
                message.extras?.chainedMessageIds?.forEach { inflightKey ->
                    JobRegistry.uploadJobs[message.chatId + "_" + inflightKey] = cancellable
                }
            } else {
                JobRegistry.uploadJobs[message.chatId + "_" + message.id] = cancellable
            }
        }
    }

    /**
     * Saves the draft, which may be null, for the current chat on viewModelScope; nothing is saved
     * without a chat id.
     */
    fun saveDraft(draft: String?) {
        viewModelScope.launch {
            chatId?.let { chatId ->
                saveDraftMessage.repository.save(chatId, draft)
            }
        }
    }

    /**
     * Sends the messages as one on the app scope, with the acknowledgement key defaulting to
     * chatId. The same job is registered under "chatId_messageId" for every message, so each of
     * those keys leads to the one job.
     */
    fun sendAllAsSingleMessage(
        acknowledgementKey: String?,
        chatId: String,
        visitorId: String,
        messages: List<Message>,
    ) {
        appScope.launch {
            SendAllMessagesCoroutine(
                this@ChatViewModel,
                chatId,
                acknowledgementKey ?: chatId,
                visitorId,
                messages
            ).invoke()
        }.also { cancellable ->
            messages.forEach { msg ->
                JobRegistry.uploadJobs[chatId + "_" + msg.id] = cancellable
            }
        }
    }

    /**
     * Runs ContextMessageSendLambda on the app scope.
     */
    fun sendContextMessage(chatId: String, text: String?, messageType: Message.Type) {
        appScope.launch {
            ContextMessageSendLambda(
                this@ChatViewModel,
                chatId,
                text,
                messageType
            ).invoke()
        }
    }

    fun sendLog(
        encryptedConversationId: String,
        acknowledgementKey: String?,
        chatId: String,
        logs: ArrayList<String>
    ) {
        // Runs WriteAppLogsLambda on the IO dispatcher within viewModelScope; the acknowledgement
        // key defaults to chatId.
        viewModelScope.launch(Dispatchers.IO) {
            WriteAppLogsLambda(
                logs,
                this@ChatViewModel,
                chatId,
                encryptedConversationId,
                acknowledgementKey ?: chatId
            ).invoke()
        }
    }

    /**
     * Sends a message on the app scope unless forceStopSending is set. The reply id and edit
     * message are read before the launch and passed to SendMessageCoroutine, so resetting them at
     * the end of this call does not affect the send. Only sends with a file or attachment register
     * their job, under "chatId_clientMessageId".
     */
    fun sendMessage(
        acknowledgementKey: String?,
        chatId: String,
        visitorId: String,
        message: String?,
        messageType: Message.Type,
        clientMessageId: String,
        attachment: Message.Attachment?,
        extras: Message.Extras?,
        respondedMessage: Message.RespondedMessage?,
        file: File?,
        forceStopSending: Boolean,
        meta: Message.Meta?,
    ) {
        if (!forceStopSending) {
            val replyMessageUId = replyMessageUId.value
            val editMessage = currentEditMessage.value
            appScope.launch {

                SendMessageCoroutine(
                    this@ChatViewModel,
                    acknowledgementKey,
                    chatId,
                    visitorId,
                    clientMessageId,
                    replyMessageUId,
                    editMessage,
                    message,
                    messageType,
                    attachment,
                    extras,
                    respondedMessage,
                    file,
                    meta
                )()
            }.also { cancellable ->
                if ((file != null) || attachment != null) {
                    JobRegistry.uploadJobs[chatId + "_" + clientMessageId] = cancellable
                }
            }
        }
        // Runs even when sending was skipped: the reply id is cleared unless the stored dismiss
        // flag is set, and the edit message is always cleared.
        if (replyMessageUId.value != null && !dismissEditReplyLayoutInNextUpdate) {
            replyMessageUId.value = null
        }
        currentEditMessage.value = null
    }

    fun sendDorveNoFormQuestionAsync(
        salesIQChat: SalesIQChat?,
        message: Message
    ) {
        // Runs SendDorveNoFormCoroutine on the app scope.
        appScope.launch {
            SendDorveNoFormCoroutine(
                this@ChatViewModel,
                salesIQChat,
                message
            )()
        }
    }

    /**
     * Events are sent through _uiEvents with tryEmit; ReopenResult events carry the ReopenSource
     * that started them.
     */
    sealed class UiEvent {
        object Idle : UiEvent()

        object Dismissed : UiEvent()

        data class LastOperatorMessageReceived(val message: Message?) : UiEvent()

        data class RetrySendingFileSizeLimitExceeded(
            val exceeded: Boolean
        ) : UiEvent()

        data class AddMessageComplete(val message: Message?, val tag: String?) : UiEvent()

        data class MultipleChatRestricted(val isRestricted: Boolean) : UiEvent()

        data class DorveNoFormQuestionComplete(val isSuccess: Boolean) : UiEvent()

        sealed class ReopenResult : UiEvent() {
            data class Complete(val source: ReopenSource) : ReopenResult()
            data class Success(val source: ReopenSource) : ReopenResult()
            data class Error(
                val chatId: String?,
                val errorCode: Int,
                val errorMessage: String?,
                val source: ReopenSource
            ) : ReopenResult()
        }

        /** Result of a mail transcript request. */
        data class MailTranscriptComplete(
            val isSuccess: Boolean,
            val error: LiveChatResult.ApiErrorInfo?
        ) : UiEvent()

        object Cleared : UiEvent()

        /** The chat's department went offline while its form was being answered. */
        object DepartmentOffline : UiEvent()

        /** Fired when async brand status sync completes. */
        data class BrandStatusSynced(val component: BrandComponent, val isSuccess: Boolean, val tag: String?) : UiEvent()
    }

    /** Reloads the messages when the acknowledgement key or the chat id changes. */
    fun setAndRefreshCurrentConversationData(acknowledgementKey: String?, chatId: String) {
        // The key counts as changed when it differs from the stored one, and also when nothing is
        // stored and the new key is null or blank; for example, stored null with a new null still
        // counts as changed.
        val acknowledgementKeyChanged = if ((this.acknowledgementKey == null && acknowledgementKey.isNullOrBlank())
            || acknowledgementKey != this.acknowledgementKey
        ) {
            this.acknowledgementKey = acknowledgementKey
            true
        } else false
        // The chat id counts as changed when none is stored or it differs, so the first call
        // always reloads.
        val chatIdChanged = if (this.chatId != null && chatId == this.chatId) false else {
            this.chatId = chatId
             true
        }

        // Any change launches, in this order, the top-sync data update, the missing-visitor
        // refresh, message loading and progress collection.
        if (chatIdChanged || acknowledgementKeyChanged) {
            syncTopSyncCompletionData()
            refreshMessages(acknowledgementKey, chatId)
            loadMessages(acknowledgementKey, chatId)
            collectMessageDataTransferProgress(chatId)
        }
    }

    fun setAcknowledgementKey(acknowledgementKey: String?) {
        this.acknowledgementKey = acknowledgementKey
    }

    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    fun setChatOpeningApiInProgress(isChatOpeningApiInProgress: Boolean?) {
        this.isChatOpeningApiInProgress = isChatOpeningApiInProgress
    }

    /**
     * Replaces the flow object itself, so anything already collecting the previous flow keeps
     * watching that one; setOriginalMessageContent and setReplyMessageUId work the same way.
     */
    fun setCurrentEditMessage(currentEditMessage: MutableStateFlow<Message?>) {
        this.currentEditMessage = currentEditMessage
    }

    fun setDismissEditReplyLayoutInNextUpdate(dismissEditReplyLayoutInNextUpdate: Boolean) {
        this.dismissEditReplyLayoutInNextUpdate = dismissEditReplyLayoutInNextUpdate
    }

    fun setInitialTranscriptCallCompleted(isInitialTranscriptCallCompleted: Boolean) {
        this.isInitialTranscriptCallCompleted = isInitialTranscriptCallCompleted
    }

    fun setMessagesReceivedAfterFirstApi(isMessagesReceivedAfterFirstApi: Boolean) {
        this.isMessagesReceivedAfterFirstApi = isMessagesReceivedAfterFirstApi
    }

    fun setOriginalMessageContent(originalMessageContent: MutableStateFlow<String?>) {
        this.originalMessageContent = originalMessageContent
    }

    fun setReplyMessageUId(replyMessageUId: MutableStateFlow<String?>) {
        this.replyMessageUId = replyMessageUId
    }

    fun startCall(context: Context, chat: SalesIQChat) {
        appScope.launch {
            // Runs CheckVisitorCoroutine for the chat on the app scope with the given context.
            CheckVisitorCoroutine(chat, context, this@ChatViewModel).execute()
        }
    }

    fun startNewConversation(
        acknowledgementKey: String?,
        departmentId: String,
        chatStatus: Int,
        attenderEmail: String?,
        attenderId: String?,
        isBotAttender: Boolean
    ) {
        // Set before the open-chat coroutine launches; only setChatOpeningApiInProgress changes it
        // again.
        isChatOpeningApiInProgress = true

        appScope.launch {
            OpenChatCoroutine(
                viewModel = this@ChatViewModel,
                acknowledgementKey = acknowledgementKey,
                departmentId = departmentId,
                isBotAttender = isBotAttender,
                chatStatus = chatStatus,
                attenderEmail = attenderEmail,
                attenderId = attenderId
            ).execute()
        }
    }

    fun syncBrandStatus(tag: String?) {
        appScope.launch {
            // Reloads the Chat brand component on the app scope and emits BrandStatusSynced with
            // its outcome and the caller's tag.
            val result = syncBrandStatusUseCase.loadBrandComponents(arrayOf(BrandComponent.Chat))
            _uiEvents.tryEmit(UiEvent.BrandStatusSynced(BrandComponent.Chat, result.isSuccess(), tag = tag))
        }
    }

    /**
     * Starts a transcript sync, unless message syncing is unavailable or another sync is
     * already in progress.
     */
    fun syncMessagesTranscript(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String,
        rChatId: String?,
        fromTime: Long?,
        toTime: Long?,
        messageUId: String?,
        isProactiveChat: Boolean,
        isInitialCall: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType,
        onComplete: ((Boolean) -> Unit)?
    ) {
        // Guard: only run when message syncing is available and no fetch is already in-flight
        if (!ChatSessionState.canSyncMessages() || isMessagesApiInProgress) return

        // Set before the coroutine is launched so that a parallel call is skipped.
        isMessagesApiInProgress = true

        appScope.launch {
            FetchMessagesTranscriptAction(
                viewModel = this@ChatViewModel,
                acknowledgementKey = acknowledgementKey,
                conversationId = conversationId,
                chatId = chatId,
                rChatId = rChatId,
                messageUId = messageUId,
                fromTime = fromTime,
                toTime = toTime,
                isProactiveChat = isProactiveChat,
                syncType = syncType,
                onComplete = onComplete,
                isInitialCall = isInitialCall
            ).execute()
            // Cleared only after execute returns, so another sync can start once this one has
            // finished.
            isMessagesApiInProgress = false
        }
    }

    /** Updates the extras of the message with [messageId]. */
    fun updateMessageExtras(messageId: String, extras: Message.Extras?) {
        // Runs on viewModelScope; the given id is passed to the coroutine as messageUniqueId.
        viewModelScope.launch {
            UpdateMessageExtrasCoroutine(
                model = this@ChatViewModel,
                messageUniqueId = messageId,
                extras = extras
            )()
        }
    }

    /**
     * Suspends until the repository write finishes; updateMessageStatusAsync does the same on the
     * app scope through UpdateMessageStatusCoroutine.
     */
    suspend fun updateMessageStatus(chatId: String?, messageId: String?, status: Message.Status?) {
        updateMessageStatus.repository.updateMessageStatus(chatId, messageId, status)
    }

    fun updateMessageStatusAsync(chatId: String, messageId: String, status: Message.Status) {
        appScope.launch {
            UpdateMessageStatusCoroutine(this@ChatViewModel, chatId, messageId, status)()
        }
    }

    /**
     * Updates the chat's unread count and broadcasts a refresh only on success.
     */
    suspend fun updateUnreadCount(chatId: String?, unreadCount: Int?) {
        val result = updateConversation.execute(chatId, unreadCount)
        if (result.isSuccess()) {
            sendRefreshBroadCast(chatId)
        }
    }
}
