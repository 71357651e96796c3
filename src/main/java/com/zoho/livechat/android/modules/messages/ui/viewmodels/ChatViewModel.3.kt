package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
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
import app.conversations.usecases.FetchChatUseCase
import app.conversations.usecases.JoinConversationUseCase
import app.conversations.usecases.LeaveAsMissedConversationUseCase
import app.conversations.usecases.LoadDraftMessageIntoConversationFromFormsUseCase
import app.conversations.usecases.MailTranscriptUseCase
import app.conversations.usecases.SaveDraftMessageUseCase
import app.conversations.usecases.SendMessageUseCase
import app.preferences.CommonDataReader
import app.triggers.usecases.InitiateTrigger
import app.triggers.usecases.InitiateVTSTrigger
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The class must stay unchanged by code shrinking, so its name and members survive. As a
 * ViewModel, it and the flows it holds outlive configuration changes of the screen that owns it.
 */
@Keep
class ChatViewModel : ViewModel() {
    /**
     * Each use case is created on first use and reused for the life of this ViewModel. lazy is
     * synchronized by default, so two threads touching it at once still get one instance.
     */
    private val syncBrandStatusUseCase by lazy {
        BrandComponentsLoader(getBrandRepository())
    }


    private val syncFormUseCase by lazy {
        SyncFormUseCase(getBrandRepository())
    }

    private val clearFormUseCase by lazy {
        BrandStatusUpdater(getBrandRepository())
    }

    private val getFormUseCase by lazy {
        FormFetcher(getBrandRepository())
    }

    private val getCurrentFormMessageUseCase by lazy {
        GetCurrentFormMessageUseCase(getBrandRepository())
    }

    private val startNewConversation by lazy {
        SendMessageUseCase(getConversationsRepository())
    }

    private val getFlowMessage by lazy {
        GetFlowMessageUseCase(getConversationsRepository())
    }

    private val leaveAsMissedConversation by lazy {
        LeaveAsMissedConversationUseCase(getConversationsRepository())
    }

    private val joinConversation by lazy {
        JoinConversationUseCase(getConversationsRepository())
    }

    private val mailTranscriptUseCase by lazy {
        MailTranscriptUseCase(getConversationsRepository())
    }

    private val saveDraftMessage by lazy {
        SaveDraftMessageUseCase(getConversationsRepository())
    }

    private val addMessageUseCase by lazy {
        AddMessageUseCase(getMessagesRepository())
    }

    private val getMessagesUseCase by lazy {
        GetMessagesUseCase(getMessagesRepository())
    }

    private val getMessageDataTransferProgressUseCase by lazy {
        GetMessageDataTransferProgressUseCase(getMessagesRepository())
    }


    private val loadDraftMessageIntoConversationFromForms by lazy {
        LoadDraftMessageIntoConversationFromFormsUseCase(getConversationsRepository())
    }

    private val updateMessageExtras by lazy {
        UpdateMessageExtrasUseCase(getMessagesRepository())
    }

    private val getTopAndBottomSyncCompletionData by lazy {
        GetTopAndBottomSyncCompletionDataUseCase(getMessagesRepository())
    }
    private val getMessageUseCase by lazy {
        GetMessageUseCase(getMessagesRepository())
    }
    private val getLastMessage by lazy {
        GetLastMessageUseCase(getMessagesRepository())
    }
    private val syncMessage by lazy {
        DeliverMessageHelper(getMessagesRepository())
    }

    private val sendMessage by lazy {
        SendMessageHelper(getMessagesRepository())
    }

    private val sendContextMessage by lazy {
        SendContextMessageUseCase(getMessagesRepository())
    }

    private val sendAllMessageAsSingleMessage by lazy {
        SendAllMessageAsSingleMessageUseCase(getMessagesRepository())
    }

    private val retrySendingMessageUseCase by lazy {
        RetrySendingMessageUseCase(getMessagesRepository())
    }

    private val resendContextMessageUseCase by lazy {
        ResendContextMessageUseCase(getMessagesRepository())
    }

    private val deleteMessage by lazy {
        DeleteMessageUseCase(getMessagesRepository())
    }


    private val updateMessageStatus by lazy {
        UpdateMessageStatusUseCase(getMessagesRepository())
    }

    private val cancelMessageTransfer by lazy {
        CancelMessageTransferUseCase(getMessagesRepository())
    }

    private val syncMessagesTranscript by lazy {
        SyncMessagesTranscriptUseCase(getMessagesRepository())
    }

    private val readMessage by lazy {
        ReadMessageUseCase(getMessagesRepository())
    }

    private val addMessages by lazy {
        AddMessagesUseCase(getMessagesRepository())
    }

    private val isFeedbackExpired by lazy {
        IsFeedbackExpiredUseCase(getMessagesRepository())
    }

    private val refreshMessages by lazy {
        RefreshMessagesUseCase(getMessagesRepository())
    }

    private val updateMessageTypingStatus by lazy {
        UpdateMessageTypingStatusUseCase(getMessagesRepository())
    }

    private val messageActionUseCases by lazy {
        MessageActionUseCases(getMessagesRepository())
    }

    private val logDebugInfo by lazy {
        CommonDataReader(getCommonRepository())
    }

    private val updateConversation by lazy {
        FetchChatUseCase(getConversationsRepository())
    }

    private val initiateVTSTrigger by lazy {
        InitiateVTSTrigger(getTriggersRepository())
    }

    private val initiateTrigger by lazy {
        InitiateTrigger(getTriggersRepository())
    }

    private val deleteFeedbackCardsIfExpiredUseCase by lazy {
        DeleteFeedbackCardsIfExpiredUseCase(getMessagesRepository())
    }

    /**
     * Held separately so initiateCallUseCase is built on this single instance. Reading
     * initiateCallUseCase first also creates the repository.
     */
    private val callsRepository by lazy {
        CallsRepository()
    }
    private val initiateCallUseCase by lazy {
        InitiateCallUseCase(callsRepository)
    }

    /**
     * Events are not replayed, so anything emitted while no collector is subscribed is lost. Up to
     * 16 events can wait for slow collectors, so tryEmit succeeds without suspending until the
     * buffer is full.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    /**
     * Only the read-only views below are public, so all writes go through this ViewModel. The list
     * starts empty rather than null.
     */
    private val messagesMutableStateFlow = MutableStateFlow<List<Message>>(emptyList())
    /**
     * The lazy wrapper is created on first access and then reused, so repeated reads return the
     * same StateFlow instance.
     */
    val messagesStateFlow by lazy { messagesMutableStateFlow.asStateFlow() }

    /**
     * StateFlow needs an initial value, so collectors receive this one before any real sync data
     * arrives.
     */
    private val messagesSyncDataMutableStateFlow = MutableStateFlow(MessageSyncData(true))
    val messagesSyncDataStateFlow by lazy { messagesSyncDataMutableStateFlow.asStateFlow() }

    private val messageDataTransferProgressMutableStateFlow = MutableStateFlow<List<MessageProgress>>(emptyList())
    val messageDataTransferProgressStateFlow by lazy { messageDataTransferProgressMutableStateFlow.asStateFlow() }

    /**
     * StateFlow conflates by equals, so assigning a value equal to the current one does not notify
     * collectors again.
     */
    private var currentEditMessage = MutableStateFlow<Message?>(null)
    private var replyMessageUId = MutableStateFlow<String?>(null)
    private var originalMessageContent = MutableStateFlow<String?>(null)
    /**
     * A set, so an id that is already being read is stored once, and insertion order is kept.
     * LinkedHashSet is not synchronized, so every access has to stay on one thread or be guarded.
     */
    private var currentOnGoingReadMessageIds: MutableSet<String> = linkedSetOf()

}
