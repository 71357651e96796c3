package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstatus.hasNoForm
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import debug.DebugInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.chat.result.LiveChatResult

@Keep
class ChatViewModel : ViewModel() {

    private var chatId: String? = null
    private var acknowledgementKey: String? = null

    var isChatOpeningApiInProgress: Boolean? = null
    var isMessagesReceivedAfterFirstApi = false
    var isInitialTranscriptCallCompleted = false

    private lateinit var _uiEvents: MutableSharedFlow<UiEvent>

    lateinit var uiEvents: SharedFlow<UiEvent>
        private set
    lateinit var replyMessageUId: MutableStateFlow<String>

    // Ids of messages whose read call is still running
    private lateinit var currentOnGoingReadMessageIds: MutableSet<String>

    suspend fun getQuestion(chatId: String): Message? {
        return getGetMessagesUseCase().fetchMessages(null, chatId, Message.Type.Question).value?.firstOrNull()?.firstOrNull()
    }

    fun getQuestionBlocking(chatId: String): Message? {
        return runBlocking(Dispatchers.IO) {
            // Blocks the calling thread until the lookup on IO finishes; an empty inner list gives
            // null.
            getGetMessagesUseCase().fetchMessages(null, chatId, Message.Type.Question).value?.first()?.ifEmpty { null }?.first()
        }
    }

    fun getStatusMessage(chatId: String?, type: GetFlowMessageUseCase.Type): String {
        // Falls back to this view model's chat id when none is passed; a missing status becomes an
        // empty string.
        return getGetFlowMessage().fetchStatus(chatId ?: this.chatId ?: "", type).value.orEmpty()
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
        // A non-empty custom action name always takes the general trigger path, even when tracking
        // is enabled.
        return if (UTSUtil.isTrackingEnabled() && customActionName.isNullOrEmpty()) {
            initiateVTSTriggerApi(acknowledgementKey, hasCustomChatId, customActionName, ignoreDepartmentValidation)
        } else {
            initiateTrigger(actionType, acknowledgementKey, senderId, language, hasCustomChatId, customActionName, shouldUseTriggerCache, ignoreDelay, ignoreDepartmentValidation)
        }
    }

    fun invokeStartChatCallbackAsync(acknowledgementKey: String) {
        getAppScope().launch { ChatLookupCoroutine(acknowledgementKey) }
    }

    fun isActionEnabled(messageAction: MessageAction): Boolean {
        // A null value counts as disabled.
        return getMessageActionUseCases().isEnabled(messageAction).value == true
    }

    fun isAllFormMessagesReceived(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getGetFormUseCase().fetchForm(appStatus).value
        // When the status says no form and neither a form nor a form message is present, the check
        // is skipped and the result is always true.
        if (!appStatus.hasNoForm() || form != null || currentFormMessage != null) {
            // Fails only when neither the form nor the current form message has been received for
            // the stored acknowledgement key; either one alone is enough.
            if (!Form.isFormReceived(form, false, acknowledgementKey) && !Form.Message.isMessageReceived(currentFormMessage, acknowledgementKey)) return false
        }
        return true
    }

    fun isAllFormMessagesReceivedForTrigger(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getGetFormUseCase().fetchForm(appStatus).value
        if (!appStatus.hasNoForm() || form != null || currentFormMessage != null) {
            // Same check as the non-trigger variant, except that true is passed to the form check.
            if (!Form.isFormReceived(form, true, acknowledgementKey) && !Form.Message.isMessageReceived(currentFormMessage, acknowledgementKey)) return false
        }
        return true
    }

    fun isMultipleChatRestrictedAsync() {
        viewModelScope.launch {
            // tryEmit does not suspend and its result is ignored, so an event the flow cannot take
            // right away is dropped.
            _uiEvents.tryEmit(UiEvent.MultipleChatRestricted(withContext(Dispatchers.IO) { CheckMultipleChatRestrictionCoroutine() }))
        }
    }

    fun join(chatId: String, conversationId: String) {
        getAppScope().launch { JoinConversationCoroutine(this@ChatViewModel, chatId, conversationId) }
    }

    fun leaveAsMissedConversation(chatId: String, acknowledgementKey: String, departmentId: String, message: String, pageTitle: String?) {
        getAppScope().launch {
            LeaveAsMissedConversationCoroutine(this@ChatViewModel, chatId, acknowledgementKey, departmentId, message, pageTitle)
        }
    }

    fun loadDraftIntoConversationAsync() {
        getAppScope().launch { getChatId()?.let { loadDraftIntoConversation(it) } }
    }

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        getAppScope().launch { getLogDebugInfo().logDebugInfo(debugInfoData) }
    }

    fun mailTranscript(mailBody: String?) {
        // A null body returns early, with no toast and no event.
        if (mailBody == null) return
        MobilistenUtil.showToast(R.string.mobilisten_conversation_messages_email_sending)
        getAppScope().launch {
            val result = getMailTranscriptUseCase().sendMailTranscript(mailBody)

            if (result.isSuccess) MobilistenUtil.showToast(R.string.livechat_messages_email_success)
            if (!result.isSuccess) {
                // A failure with no error object is reported as Unknown.
                val error = result.error?.let { SalesIQError.fromError(it, SalesIQError.Module.Conversations) } ?: SalesIQError.Unknown
                // An error that maps to Success still shows the success toast, but the emitted
                // event keeps the failed result.
                if (error == SalesIQError.Success) MobilistenUtil.showToast(R.string.livechat_messages_email_success) else MobilistenUtil.showToast(R.string.livechat_messages_email_failure)
            }
            _uiEvents.tryEmit(UiEvent.MailTranscriptComplete(result.isSuccess, result.error))
        }
    }

    suspend fun readMessage(conversationId: String, messageId: String) {
        // Skips a message whose read call is already running, so one message gets at most one call
        // in flight at a time; the id is released once that call returns.
        if (!currentOnGoingReadMessageIds.contains(messageId)) {
            currentOnGoingReadMessageIds.add(messageId)
            getReadMessage().readMessage(conversationId, messageId)
            currentOnGoingReadMessageIds.remove(messageId)
        }
    }

}
