/*
 * Sends an ongoing-conversation context message through the view model's repository and, when the
 * send fails, maps the failure to a SalesIQError and recovers according to which error it is.
 * invoke reads the auto-reply preference and the model's acknowledgement key, and uses the current
 * time in milliseconds as the message id. On success it broadcasts a refresh for the chat. The
 * recovery branches look up the chat and its department and push an app status into the clear-form
 * and sync-form use cases and the model's fallback handler, re-add the current form message, or
 * emit a UI event. Because invoke suspends, it must run inside a coroutine.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import app.livechat.tasks.DepartmentLookup
import chat.error.FormContextCompletedButDepartmentStatusDiffersError
import chat.error.FormContextCompletedError
import chat.error.FormContextInvalidDataTypeError
import chat.error.OngoingContextNotFoundError
import chatlistener.ChatError
import clock.TimeProvider
import app.chat.prefs.getBooleanDefault
import app.chat.prefs.getStringDefault

class ContextMessageSendLambda(
    private val model: ChatViewModel,
    private val chatId: String,
    private val message: String?,
    private val type: Message.Type
) {
    suspend fun invoke() {
        // The millisecond timestamp becomes the client-side message id, and the
        // ONGOING_CONTEXT_NOT_FOUND branch reuses it to update that same message's status.
        var generatedId = TimeProvider.currentTimeMillis()
        val sentMessageId = generatedId.toString()
        val isAutoReplyEnabled = getBooleanDefault(PreferenceKey.IsOngoingConversationContextAutoReplyOn, false)
        val ackKey = model.acknowledgementKey
        val result = model.sendContextMessage.repository.sendContext(ackKey, chatId, message, sentMessageId, type, isAutoReplyEnabled, false, false)
        if (result.isSuccess) {
            val data = result.getValue()
            model.sendRefreshBroadCast(chatId)
        }
        val errorModule = SalesIQError.Module.Messages
        // Success gives null and a failure with no error gives SalesIQError.Unknown; neither
        // matches a branch below, so both end in the empty else.
        val resultError = if (result.isSuccess) null else result.error?.let { SalesIQError.map(it, errorModule) } ?: SalesIQError.Unknown
        when (resultError) {
            // The form finished but the department's status changed, so the app status is rebuilt
            // from the department's current state. An online department gets a toast; otherwise a
            // Dismissed event is emitted.
            FormContextCompletedButDepartmentStatusDiffersError.FORM_CONTEXT_COMPLETED_BUT_DEPARTMENT_STATUS_DIFFERS -> {
                val chat = LiveChatUtil.getChatWithAnyId(chatId)
                val department = DepartmentLookup.findDepartmentById(chat?.deptid)
                if (chat != null && department != null) {
                    val appStatus = model.getAppStatus(department)
                    model.clearFormUseCase.updateAppStatus(appStatus)
                    model.syncFormUseCase.repository.syncForm(true, null, appStatus)
                    model.handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                    if (department.isOnline == true) {
                        MobilistenUtil.showToast(R.string.siq_info_brand_back_to_online)
                    } else {
                        val event = ChatViewModel.UiEvent.Dismissed
                        model._uiEvents.tryEmit(event)
                    }
                } else {
                    // Without both the chat and its department, nothing is updated.
                    return
                }
            }

            OngoingContextNotFoundError.ONGOING_CONTEXT_NOT_FOUND -> {
                val chat = LiveChatUtil.getChatWithAnyId(chatId)
                val department = DepartmentLookup.findDepartmentById(chat?.deptid)
                if (chat != null && (department != null || resultError == OngoingContextNotFoundError.ONGOING_CONTEXT_NOT_FOUND)) {
                    // The status from the looked-up department is preferred; without a department,
                    // the status stored in preferences is parsed, and a null result ends invoke
                    // below.
                    val appStatus = department?.let { model.getAppStatus(it) } ?: AppStatus.fromString(getStringDefault(PreferenceKey.OngoingConversationContextAppStatus, null))
                    if (appStatus != null) {
                        // The message stays at Sending while the form is re-synced and the
                        // fallback handler runs, and is set to Sent only after both return.
                        model.updateMessageStatus.repository.updateMessageStatus(chatId, sentMessageId, Message.Status.Sending)
                        model.clearFormUseCase.updateAppStatus(appStatus)
                        model.syncFormUseCase.repository.syncForm(true, null, appStatus)
                        model.handleFormAndDepartmentStatusDiffersFallback(chat, appStatus)
                        model.updateMessageStatus.repository.updateMessageStatus(chatId, sentMessageId, Message.Status.Sent)
                    } else {
                        return
                    }
                } else {
                    return
                }
            }

            // The current form message is added back into the chat, then the chat's draft is
            // loaded into the conversation.
            FormContextInvalidDataTypeError.FORM_CONTEXT_INVALID_DATA_TYPE -> {
                val chat = LiveChatUtil.getChatWithAnyId(chatId)
                val mx = model.currentFormMessage
                if (chat != null && mx != null) {
                    model.addMessageUseCase.repository.addFormMessage(chat, mx, false)
                    model.loadDraftIntoConversation(chat.chid)
                } else {
                    // If the chat or the form message is missing, the problem is logged and a
                    // CHAT_ERROR is reported through the chat listener.
                    LiveChatUtil.log("Chat or form message is null")
                    LiveChatUtil.triggerChatListener("CHAT_ERROR", chat, ChatError.Custom("Chat or form message is null"))
                }
            }

            // A completed form only needs a Cleared event.
            FormContextCompletedError.FORM_CONTEXT_COMPLETED -> {
                val event = ChatViewModel.UiEvent.Cleared
                model._uiEvents.tryEmit(event)
            }

            else -> {

            }
        }
    }
}
