package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.chat.result.LiveChatResult
import session.ChatSessionState
import utils.isNullOrBlank

/**
 * Keeps this class from being removed or renamed when the app is shrunk.
 */
@Keep
class ChatViewModel : ViewModel() {

    // ── Private state ─────────────────────────────────────────────────────

    private var acknowledgementKey: String? = null
    private var chatId: String? = null

    private var isInitialTranscriptCallCompleted = false

    /**
     * Nullable, so null is kept apart from an explicit true or false.
     */
    private var isChatOpeningApiInProgress: Boolean? = null

    private var isMessagesReceivedAfterFirstApi: Boolean = false

    private var dismissEditReplyLayoutInNextUpdate = false

    /** Set while a transcript sync is running; further sync requests are skipped meanwhile. */
    private var isMessagesApiInProgress = false

    private var currentEditMessage: MutableStateFlow<Message?> = MutableStateFlow(null)

    private var replyMessageUId: MutableStateFlow<String?> = MutableStateFlow(null)

    private var originalMessageContent: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * A default MutableSharedFlow keeps no replay, so events emitted while nothing collects are
     * not delivered later.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()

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

        // Each result carries its ReopenSource so the receiver can tell which reopen path produced
        // it.
        sealed class ReopenResult : UiEvent() {
            data class Complete(val source: ReopenSource) : ReopenResult()
            data class Success(val source: ReopenSource) : ReopenResult()
            /**
             * Carries the chat id, error code and message so the receiver can report the failure.
             */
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

        /** Fired when async brand status sync completes. */
        data class BrandStatusSynced(val component: BrandComponent, val isSuccess: Boolean, val tag: String?) : UiEvent()
    }


    /** Reloads the messages when the acknowledgement key or the chat id changes. */
    fun setAndRefreshCurrentConversationData(acknowledgementKey: String?, chatId: String) {
        // A null stored key with a null or blank incoming key still counts as a change, as does
        // any difference, so a first call with no key reloads.
        val acknowledgementKeyChanged = if ((this.acknowledgementKey == null && acknowledgementKey.isNullOrBlank())
            || acknowledgementKey != this.acknowledgementKey
        ) {
            this.acknowledgementKey = acknowledgementKey
            true
        } else false
        // A null stored id always counts as a change, so the first call with any chat id reloads.
        val chatIdChanged = if (this.chatId != null && chatId == this.chatId) false else {
            this.chatId = chatId
             true
        }

        // Reloads only when the key or the chat id changed; repeating the same values does
        // nothing.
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
     * Replaces the flow object itself; anything still collecting the old flow will not see later
     * values.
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

    /**
     * Replaces the flow object itself, as with the edit message flow.
     */
    fun setOriginalMessageContent(originalMessageContent: MutableStateFlow<String?>) {
        this.originalMessageContent = originalMessageContent
    }

    /**
     * Replaces the flow object itself, as with the edit message flow.
     */
    fun setReplyMessageUId(replyMessageUId: MutableStateFlow<String?>) {
        this.replyMessageUId = replyMessageUId
    }

    fun startCall(context: Context, chat: SalesIQChat) {
        getAppScope().launch {
            CheckVisitorCoroutine(chat, context, this@ChatViewModel).execute()
        }
    }

    fun startNewConversation(
        acknowledgementKey: String,
        departmentId: String,
        chatStatus: Int,
        attenderEmail: String?,
        attenderId: String?,
        isBotAttender: Boolean
    ) {
        // Set before launching so the opening state is visible at once, before the coroutine runs.
        isChatOpeningApiInProgress = true

        getAppScope().launch {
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
        getAppScope().launch {
            val result = syncBrandStatusUseCase.loadBrandComponents(BrandComponent.Chat)
            // The caller's tag is passed back so a receiver can match the result to its request.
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

        getAppScope().launch {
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
        }
    }

    /** Updates the extras of the message with [messageId]. */
    fun updateMessageExtras(messageId: String, extras: Message.Extras?) {
        // viewModelScope is cancelled when this ViewModel is cleared, so this update may not
        // finish after that.
        viewModelScope.launch {
            UpdateMessageExtrasCoroutine(
                viewModel = this@ChatViewModel,
                messageId = messageId,
                extras = extras
            ).execute()
        }
    }

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun updateMessageStatus(chatId: String?, messageId: String?, status: Message.Status?) {
        updateMessageStatus.repository.updateMessageStatus(chatId, messageId, status)
    }

    fun updateMessageStatusAsync(chatId: String, messageId: String, status: Message.Status) {
        getAppScope().launch {
            UpdateMessageStatusCoroutine(this@ChatViewModel, chatId, messageId, status).execute()
        }
    }

    /**
     * The refresh broadcast is sent only when the conversation update succeeds.
     */
    suspend fun updateUnreadCount(chatId: String?, unreadCount: Int?) {
        val result = getUpdateConversation().execute(chatId, unreadCount)
        if (result.isSuccess()) {
            sendRefreshBroadCast(chatId)
        }
    }

    /**
     * Describes which reopen path was taken.
     */
    enum class ReopenSource {
        /**
         * Reopen taken after an add message completes.
         */
        ADD_MESSAGE_COMPLETE,
        /**
         * Reopen taken while sending a message.
         */
        SEND_MESSAGE,
        /**
         * Reopen taken from an explicit reopen click.
         */
        REOPEN_CLICK
    }
}
