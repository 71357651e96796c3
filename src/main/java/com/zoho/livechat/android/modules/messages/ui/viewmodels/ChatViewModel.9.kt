package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import app.livechat.tasks.DepartmentLookup
import chat.JobRegistry
import chat.error.FormContextCompletedButDepartmentStatusDiffersError
import chat.error.FormContextCompletedError
import chat.error.MessageAlreadyDeliveredError
import chat.error.MessageSendingFailedError
import chat.error.OngoingContextNotFoundError
import errors.SomethingWentWrongError
import listener.ListenerError
import preferences.CommonPreferences
import tasks.ReopenConversationTask
import tasks.TaskCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class ChatViewModel : ViewModel() {
    /**
     * No replay is set, so events sent with tryEmit are not kept for collectors that subscribe
     * later.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()
    private var chatId: String? = null
    private val currentEditMessage = MutableStateFlow<Message?>(null)
    private val replyMessageUId = MutableStateFlow<String?>(null)


    /**
     * Carried back in every reopen result so the collector can tell which action started the
     * reopen.
     */
    enum class ReopenSource {
        ADD_MESSAGE_COMPLETE,
        SEND_MESSAGE,
        REOPEN_CLICK
    }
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
                override fun onError(p0: Int, p1: String?, p2: String?) {
                    // The task reports its error as (code, message, extra); the event takes the
                    // message first, then the code.
                    _uiEvents.tryEmit(UiEvent.ReopenResult.ReopenError(p1, p0, p2, source))
                }

                override fun onComplete() {
                    _uiEvents.tryEmit(UiEvent.ReopenResult.ReopenComplete(source))
                }

                override fun onSuccess() {
                    _uiEvents.tryEmit(UiEvent.ReopenResult.ReopenSuccess(source))
                }
            }).start()
    }

    private var dismissEditReplyLayoutInNextUpdate = false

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
                    FormContextCompletedError -> {
                        _uiEvents.tryEmit(UiEvent.Cleared)
                    }

                    FormContextCompletedButDepartmentStatusDiffersError -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val dept = DepartmentLookup.findDepartmentById(chat?.deptid)
                        // Recovery needs both the chat and its department; if either is missing,
                        // the error is dropped silently.
                        if (chat != null && dept != null) {
                            val appStatus = getAppStatus(dept)
                            clearFormUseCase.updateAppStatus(appStatus)
                            syncFormUseCase.repository.sync(true, null, appStatus)
                            handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                            // A null isOnline counts as offline.
                            if (dept.isOnline == true) {
                                MobilistenUtil.showToast(R.string.siq_info_brand_back_to_online)
                            } else {
                                _uiEvents.tryEmit(UiEvent.DepartmentOffline)
                            }
                        }
                    }

                    OngoingContextNotFoundError -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val dept = DepartmentLookup.findDepartmentById(chat?.deptid)
                        // Inside this branch the error check always holds, so a missing department
                        // is allowed and only a missing chat skips recovery.
                        if (chat != null && (dept != null || error == OngoingContextNotFoundError)) {
                            // Without a department, the app status stored for the ongoing
                            // conversation context is used.
                            val appStatus =
                                dept?.let {
                                    getAppStatus(it)
                                } ?: AppStatus.fromString(
                                    CommonPreferences.getString(PreferenceKey.OngoingConversationContextAppStatus, null)
                                )
                            // With neither a department nor a stored status, nothing is resynced
                            // and the message status stays unchanged.
                            if (appStatus != null) {
                                // The message is shown as Sending while the form is resynced, then
                                // marked Sent once the fallback has run.
                                updateMessageStatus.repository.updateStatus(
                                    message.chatId, message.id, Message.Status.Sending
                                )
                                clearFormUseCase.updateAppStatus(appStatus)
                                syncFormUseCase.repository.sync(true, null, appStatus)

                                handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                                updateMessageStatus.repository.updateStatus(
                                    message.chatId, message.id, Message.Status.Sent
                                )
                            }
                        }
                    }

                    MessageAlreadyDeliveredError -> {
                        val chat = LiveChatUtil.getChatWithAnyId(message.chatId)
                        val currentFormMessage = getCurrentFormMessage()

                        // The current form message is re-added before the draft is restored. If
                        // either the chat or the form message is missing, only the listener is
                        // notified.
                        if (chat != null && currentFormMessage != null) {
                            addMessageUseCase.repository.add(chat, currentFormMessage, false)
                            loadDraftIntoConversation(chat.chid)
                        } else {
                            LiveChatUtil.log("Chat or form message is null")
                            LiveChatUtil.triggerChatListener(
                                "CHAT_ERROR",
                                chat,
                                ListenerError.Failure("Chat or form message is null"),
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun resetMessageActionState() {
        currentEditMessage.value = null
        replyMessageUId.value = null
    }

    fun retrySendingMessage(message: Message) {
        appScope.launch {
            retrySendingMessageUseCase.repository.retry(message.chatId, message.id).also { r ->
                if (r.isSuccess) {
                    // A successful retry must return a Boolean; any other value throws here.
                    val withoutHandledComposite = r.value as Boolean
                    _uiEvents.tryEmit(UiEvent.RetrySendingFileSizeLimitExceeded(withoutHandledComposite))
                }

                val module = SalesIQError.Module.Messages

                if (!r.isSuccess) {
                    val error = r.error?.let { SalesIQError.map(it, module) } ?: SalesIQError.Unknown
                    // A failed result is expected to carry its error; a null error throws.
                    val failure = r.error!!
                    _uiEvents.tryEmit(UiEvent.RetrySendingFileSizeLimitExceeded(false))
                    // Cancellation and MessageSendingFailedError show no toast. An error with code
                    // -1 shows the generic message instead of its own.
                    if (failure.cause !is CancellationException && error != MessageSendingFailedError) {
                        MobilistenUtil.showToast((if (error.code == -1) SomethingWentWrongError else error).message)
                    }
                }
            }

        }.also { cancellable ->
            if (message.isChainedMessage()) {
                // Every message in the chain is keyed to the same job, so cancelling any of them
                // stops the whole retry.
                message.extras?.chainedMessageIds?.forEach { inflightKey ->
                    JobRegistry.uploadJobs[message.chatId + "_" + inflightKey] = cancellable
                }
            } else {
                JobRegistry.uploadJobs[chatId + "_" + message.id] = cancellable
            }
        }
    }

    fun saveDraft(draft: String?) {
        viewModelScope.launch {
            // Nothing is saved while no chat id is available.
            getChatId()?.let { chatId ->
                saveDraftMessage.repository.save(chatId, draft)
            }
        }
    }
    fun sendAllAsSingleMessage(
        acknowledgementKey: String?,
        chatId: String,
        visitorId: String,
        messages: List<Message>,
    ) {
        appScope.launch {
            SendAllMessagesCoroutine(
                acknowledgementKey,
                chatId,
                visitorId,
                messages
            )
        }.also { cancellable ->
            messages.forEach { msg ->
                JobRegistry.uploadJobs[chatId + "_" + msg.id] = cancellable
            }
        }
    }
    fun sendContextMessage(chatId: String, text: String?, messageType: Message.Type) {
        appScope.launch {
            SendContextMessageCoroutine(
                chatId,
                text,
                messageType
            )
        }
    }

    fun sendLog(
        encryptedConversationId: String,
        acknowledgementKey: String?,
        chatId: String,
        logs: ArrayList<String>
    ) {
        // Runs on the IO dispatcher because writing logs is blocking work.
        viewModelScope.launch(Dispatchers.IO) {
            WriteAppLogsLambda(
                logs,
                acknowledgementKey,
                chatId,
                encryptedConversationId
            )
        }
    }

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
            // The reply and edit targets are read before launching because they are cleared a few
            // lines below, before the coroutine body runs.
            val replyMessageUId = replyMessageUId.value
            val editMessage = currentEditMessage.value
            appScope.launch {

                SendMessageCoroutine(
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
                )
            }.also { cancellable ->
                if ((file != null) || attachment != null) {
                    // Only sends with a file or attachment are registered, keyed
                    // "chatId_clientMessageId", so an upload can be looked up and cancelled.
                    JobRegistry.uploadJobs[chatId + "_" + clientMessageId] = cancellable
                }
            }
        }
        // The reply target is kept while dismissEditReplyLayoutInNextUpdate is true; the edit
        // target is always cleared, even when forceStopSending skips the send.
        if (replyMessageUId.value != null && !dismissEditReplyLayoutInNextUpdate) {
            replyMessageUId.value = null
        }
        currentEditMessage.value = null
    }

    fun sendDorveNoFormQuestionAsync(
        salesIQChat: SalesIQChat?,
        message: Message
    ) {
        appScope.launch {
            SendDorveNoFormCoroutine(
                salesIQChat,
                message
            )
        }
    }


}
