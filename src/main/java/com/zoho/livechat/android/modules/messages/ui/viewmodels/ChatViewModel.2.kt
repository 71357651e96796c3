package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import app.livechat.tasks.DepartmentLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import prefs.getFlagOr
import usecases.IsFeedbackExpiredUseCase

/**
 * Keeps the class name and members from being stripped or renamed by code shrinking.
 */
@Keep
class ChatViewModel : ViewModel() {
    private var isMessagesReceivedAfterFirstApi: Boolean = false

    private var isInitialTranscriptCallCompleted: Boolean = false
    /**
     * Only this class changes the value. Others may read it to see whether a messages request is
     * running.
     */
    internal var isMessagesApiInProgress: Boolean = false
         private set
    private var chatId: String? = null
    /**
     * Dependencies are resolved on first use, not when the ViewModel is constructed.
     */
    private val messagesRepository by lazy(MessagesRepositoryProvider::instance)
    private val conversationsRepository by lazy(ChatRepositoryProvider::instance)
    private val triggersRepository by lazy(TriggersRepositoryProvider::instance)
    private val commonRepository by lazy(ApplicationRepositoryProvider::instance)
    private val brandRepository by lazy(StoreInstanceLambda::instance)
    private val syncBrandStatusUseCase by lazy(SyncBrandStatusUseCase::instance)
    private val syncFormUseCase by lazy(SyncFormUseCase::instance)
    private val clearFormUseCase by lazy(ClearFormUseCase::instance)
    private val getFormUseCase by lazy(GetFormUseCase::instance)
    private val getCurrentFormMessageUseCase by lazy(GetCurrentFormMessageUseCase::instance)
    private val startNewConversation by lazy(StartNewConversationUseCase::instance)
    private val getFlowMessage by lazy(GetFlowMessageUseCase::instance)
    private val leaveAsMissedConversation by lazy(LeaveAsMissedConversationUseCase::instance)
    private val joinConversation by lazy(JoinConversationUseCase::instance)
    private val mailTranscriptUseCase by lazy(MailTranscriptUseCase::instance)
    private val saveDraftMessage by lazy(SaveDraftMessageUseCase::instance)
    private val addMessageUseCase by lazy(AddMessageUseCase::instance)
    private val getMessagesUseCase by lazy(GetMessagesUseCase::instance)
    private val getMessageDataTransferProgressUseCase by lazy(GetMessageDataTransferProgressUseCase::instance)
    private val loadDraftMessageIntoConversationFromForms by lazy(LoadDraftMessageIntoConversationUseCase::instance)
    private val updateMessageExtras by lazy(UpdateMessageExtrasUseCase::instance)
    private val getTopAndBottomSyncCompletionData by lazy(GetTopAndBottomSyncCompletionDataUseCase::instance)
    private val getMessageUseCase by lazy(GetMessageUseCase::instance)
    private val getLastMessage by lazy(GetLastMessageUseCase::instance)
    private val syncMessage by lazy(SyncMessageUseCase::instance)
    private val sendMessage by lazy(SendMessageUseCase::instance)
    private val sendContextMessage by lazy(SendContextMessageUseCase::instance)
    private val sendAllMessageAsSingleMessage by lazy(SendAllTicketMessagesUseCase::instance)
    private val retrySendingMessageUseCase by lazy(RetrySendingMessageUseCase::instance)
    private val resendContextMessageUseCase by lazy(ResendContextMessageUseCase::instance)
    private val deleteMessage by lazy(DeleteMessageUseCase::instance)
    private val updateMessageStatus by lazy(UpdateMessageStatusUseCase::instance)
    private val cancelMessageTransfer by lazy(CancelMessageTransferUseCase::instance)
    private val syncMessagesTranscript by lazy(SyncMessagesTranscriptUseCase::instance)
    private val readMessage by lazy(ObserveNewMessagesUseCase::instance)
    private val addMessages by lazy(AddMessagesUseCase::instance)
    private val isFeedbackExpired: IsFeedbackExpiredUseCase by lazy(IsFeedbackExpiredUseCase::instance)
    private val refreshMessages by lazy(RefreshMessagesUseCase::instance)
    private val updateMessageTypingStatus by lazy(UpdateMessageTypingStatusUseCase::instance)
    private val messageActionUseCases by lazy(MessageActionUseCases::instance)
    private val logDebugInfo by lazy(LogDebugInfoUseCase::instance)

    private val updateConversation by lazy(UpdateConversationUseCase::instance)
    private val initiateVTSTrigger by lazy(InitiateVTSTriggerUseCase::instance)
    private val initiateTrigger by lazy(InitiateTriggerUseCase::instance)
    private val deleteFeedbackCardsIfExpiredUseCase by lazy(DeleteFeedbackCardsIfExpiredUseCase::instance)
    private val callsRepository by lazy(CallsRepositoryProvider::instance)
    private val initiateCallUseCase by lazy(InitiateCallUseCase::instance)

    /**
     * With no collector, tryEmit drops the event. With collectors that fall more than 16 events
     * behind, tryEmit returns false and the event is lost, because callers never suspend here.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    private val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()
    private val messagesMutableStateFlow: MutableStateFlow<List<Message>> =
        MutableStateFlow(emptyList())
    val messages: StateFlow<List<Message>>
        get() = messagesStateFlow
    /**
     * The read-only view is created on first access and then always shared by every reader of
     * messages.
     */
    private val messagesStateFlow: StateFlow<List<Message>> by lazy { messagesMutableStateFlow.asStateFlow() }

    private val messagesSyncDataMutableStateFlow: MutableStateFlow<MessageSyncData> =
        MutableStateFlow(MessageSyncData.NONE)
    val messagesSyncData: StateFlow<MessageSyncData>
        get() = messagesSyncDataStateFlow
    private val messagesSyncDataStateFlow: StateFlow<MessageSyncData> by lazy {
        messagesSyncDataMutableStateFlow.asStateFlow()
    }

    private val messageDataTransferProgressMutableStateFlow: MutableStateFlow<List<MessageProgress>> =
        MutableStateFlow(emptyList())
    val messageDataTransferProgress: StateFlow<List<MessageProgress>>
        get() = messageDataTransferProgressStateFlow
    private val messageDataTransferProgressStateFlow: StateFlow<List<MessageProgress>> by lazy {
        messageDataTransferProgressMutableStateFlow.asStateFlow()
    }

    private var currentEditMessage = MutableStateFlow<Message?>(null)
    private var replyMessageUId = MutableStateFlow<String?>(null)
    private var originalMessageContent = MutableStateFlow<String?>(null)

    private var isChatOpeningApiInProgress: Boolean? = null

    private var messageLoadingJob: Job? = null
    private var messageDataTransferProgressJob: Job? = null
    private var currentOnGoingReadMessageIds: Set<String> = emptySet()

    private var acknowledgementKey: String? = null
    private var dismissEditReplyLayoutInNextUpdate: Boolean = false

    @JvmOverloads
    fun addFormMessageAsync(
        chat: SalesIQChat,
        message: Form.Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        // onComplete runs only after addFormMessage returns. If the ViewModel is cleared first,
        // the scope is cancelled and onComplete never runs.
        viewModelScope.launch {
            addFormMessage(chat, message, dismissEditReplyLayoutInNextUpdate)
            onComplete()
        }
    }

    @JvmOverloads
    fun addMessageAsync(
        message: Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        tag: String? = null
    ) {
        // Read before the coroutine starts, so later changes to the reply state don't affect this
        // add. A reply that the caller doesn't dismiss clears any dismissal left pending from an
        // earlier call.
        val replyingUid = replyMessageUId.value
        if (replyingUid != null && !dismissEditReplyLayoutInNextUpdate) this.dismissEditReplyLayoutInNextUpdate =
            false
        if (currentEditMessage.value == null) {
            // Runs on IO, so the flow writes and the event emission happen off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                // The layout is dismissed if either the pending member flag or this call's
                // argument asks for it.
                val shouldDismissEditReply =
                    this@ChatViewModel.dismissEditReplyLayoutInNextUpdate || dismissEditReplyLayoutInNextUpdate
                addMessageUseCase(
                    message = message,
                    isReplying = !message.replyMessageId.isNullOrBlank() && !(!message.replyMessageId.isNullOrBlank() && shouldDismissEditReply)
                ).onSuccess {
                    // Reply state is cleared only when the use case reports true in first. It uses
                    // the captured uid and this call's argument, not the current member values.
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
                    // On failure the error is only logged and no AddMessageComplete is emitted, so
                    // listeners get no completion for this message.
                    ChatLogger.e(TAG, it)
                }
            }
        } else {
            // A message is being edited: the UI handles the new message itself
            _uiEvents.tryEmit(UiEvent.AddMessageComplete(message = message, tag = tag))
        }
    }

    fun deleteMessage(
        chatId: String,
        messageId: String,
        includeChainedMessages: Boolean
    ) {
        viewModelScope.launch {
            // The single id is wrapped in a list. includeChainedMessages decides whether chained
            // messages are removed with it.
            deleteMessage.invoke(chatId, listOf(messageId), includeChainedMessages)
        }
    }

    fun deleteMessage(chatId: String, messageType: Message.Type) {
        viewModelScope.launch {
            deleteMessage.invoke(chatId, messageType)
        }
    }

    // Without a department the app-wide chat status decides
    fun getAppStatus(department: Channel.Department?): AppStatus {
        return if (department != null) {
            // A null isOnline counts as offline.
            if (department.isOnline == true) AppStatus.Online else AppStatus.Offline
        } else {
            // Falls back to the stored app-wide flag, and reads as offline if it was never stored.
            if (getFlagOr(PreferenceKey.AppChatStatus, false)) AppStatus.Online else AppStatus.Offline
        }
    }

    fun getAppStatus(departmentId: String?): AppStatus {
        // If the lookup yields null, for example for a null id, the app-wide status is used.
        return getAppStatus(DepartmentLookup.findDepartmentById(departmentId))
    }

    suspend fun isFeedbackExpired(): Boolean? {
        // Returns null before any chat is bound. It also returns null when the use case has no
        // data.
        val chatId = this.chatId ?: return null
        return isFeedbackExpired.invoke().data?.invoke(true, chatId)
    }
}
