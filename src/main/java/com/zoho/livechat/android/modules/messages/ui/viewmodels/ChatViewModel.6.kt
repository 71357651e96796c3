package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.util.Log
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import prefs.getFlag
import prefs.getFlagOr
import prefs.getStringOr
import extensions.isNotNullOrEmpty
import app.chat.result.LiveChatResult
import app.chatstart.ConversationRepository
import brand.BrandFeatures
import fetch.ApiError
import fetch.FetchRequest
import scopes.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class ChatViewModel : ViewModel() {

    private var messageLoadingJob: Job? = null
    private lateinit var currentEditMessage : MutableStateFlow<Message?>
    private var chatId: String? = null
    private var acknowledgementKey: String? = null

    // Returns the value already known for a pre-chat form field, or null when it has to be asked.
    private fun getFieldValue(chat: SalesIQChat, model: ChatViewModel, message: Form.Message): String? {
        var fieldValue: String? = null
        when (message.meta?.inputCard?.type){
            Form.Message.Meta.InputCard.Type.VisitorName->{
                // A stored name counts only when it is not an anonymous visitor name; otherwise
                // the field is asked.
                getStringOr(PreferenceKey.VisitorName,null).let{ str->
                    if (!LiveChatUtil.isAnnonVisitorbyName(str))
                        fieldValue = str
                }
            }
            Form.Message.Meta.InputCard.Type.VisitorEmail->{
                fieldValue = getStringOr(PreferenceKey.VisitorEmail,null)
            }
            Form.Message.Meta.InputCard.Type.VisitorPhone->{
                fieldValue = getStringOr(PreferenceKey.VisitorPhone,null)
            }
            else -> {
                // The department is prefilled only when the chat already has a non-empty one.
                if(message.meta?.fieldName == "department"){
                    if (chat.departmentName.isNotNullOrEmpty())
                        fieldValue = chat.departmentName
                }
                else if (message.meta?.inputCard?.type == Form.Message.Meta.InputCard.Type.Campaign && PreferenceKey.IsCampaignSuggestionsSubscribed.getFlag()){
                    PreferenceKey.IsCampaignSuggestionsSubscribed.getFlagOr(false).let { isTrue ->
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
        acknowledgementKey: String,
        senderId: String,
        language: String,
        hasCustomChatId: Boolean,
        customActionName: String? = null,
        shouldUseTriggerCache: Boolean = false,
        ignoreDelay: Boolean = false,
        ignoreDepartmentValidation: Boolean = false
    ): LiveChatResult<String> {
        // Trigger work runs on the IO dispatcher, and the caller suspends until its result is
        // ready.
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
        acknowledgementKey: String,
        hasCustomChatId: Boolean,
        customActionName: String? = null,
        ignoreDepartmentValidation: Boolean = false
    ): LiveChatResult<String> {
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

    internal suspend fun invokeStartChatCallback(acknowledgementKey: String?) {
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        ConversationRepository.updateConversationsList(
            acknowledgementKey,
            if(chat == null) FetchRequest(ApiError.ChatNotFound) else FetchRequest(chat)
        )
    }

    internal suspend fun invokeStartChatCallbackFailure(acknowledgementKey: String?, error: LiveChatResult.ApiErrorInfo) {
        // A missing error code is reported as -1.
        val response = FetchRequest(ApiError.WithCode(error.code ?: -1, error.message))
        ConversationRepository.updateConversationsList(acknowledgementKey, response)
    }

    internal suspend fun loadDraftIntoConversation(chatId: String) {
        loadDraftMessageIntoConversationFromForms(chatId)
        // The refresh is skipped while a message with a uniqueID is being edited.
        if (currentEditMessage.value?.uniqueID.isNullOrEmpty())
            sendRefreshBroadCast(chatId = chatId)
    }

    internal fun loadMessages(conversationId: String?, chatId: String?){
        // Cancel any load still running so only the latest request writes messages; overlapping
        // loads would otherwise race.
        messageLoadingJob?.cancel()
        messageLoadingJob = viewModelScope.launch(Dispatchers.IO, block = LoadMessagesLambda(
            this,
            conversationId,
            chatId
        ))
    }

    private fun refreshMessages(acknowledgementKey: String?, chatId: String?){
        appScope.launch(block = RefreshMessagesIfVisitorMissing(
            this,
            acknowledgementKey,
            chatId
        ))
    }

    internal suspend fun sendDorveNoFormQuestion(salesIQChat: SalesIQChat?, message: Message, appStatus: AppStatus? = null, updateMessageStatus: Boolean = true, onComplete: ((success: Boolean) -> Unit)? = null){
        // The caller's stack trace is logged to trace where form questions are sent from.
        LiveChatUtil.log("sendDorveNoFormQuestion-viewModel "+Log.getStackTraceString(Throwable()))
        if (updateMessageStatus)
            // The Sending status here is paired with the Sent or Failure update below, and both
            // depend on the same flag.
            syncMessage(message.copy(status = Message.Status.Sending),isCustomStatus = true)
        var syncedWithServer = false
        val content = message.content
        // A status passed in by the caller is used as is. Otherwise it is resolved from the chat's
        // convID, falling back to this view model's acknowledgementKey.
        val appStatus = appStatus ?: BrandFeatures.getAppStatus(
            salesIQChat?.convID ?: acknowledgementKey,salesIQChat?.deptid,
            isTriggeredChat = salesIQChat?.isTriggeredChat() == true
        )
        syncFormUseCase(true, content, appStatus).let {
            // Stays false unless the form sync succeeds, so any failure ends as Failure.
            syncedWithServer = it.isSuccess
            if (it.isSuccess) {
                // The conversation list is marked FormSubmitted only when the chat has a convID.
                salesIQChat?.convID?.apply {
                    ConversationRepository.updateConversationsList(
                        this,
                        FetchRequest(ApiError.FormSubmitted)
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
        // The callback always runs, on success or failure, and receives the sync result.
        AppScope.execute {
            onComplete?.invoke(syncedWithServer)
        }
    }

    internal fun sendRefreshBroadCast(chatId : String? = null,acknowledgementKey : String? = null,addStartTimer : Boolean = false){
        // With neither id there is no chat for receivers to refresh, so nothing is sent.
        if (chatId == null && acknowledgementKey == null)
            return
        val localBroadcastManager = LocalBroadcastManager
            .getInstance(MobilistenInitProvider.a_2.b()!!)
        // The action name and extra keys must match what the receivers read.
        val intent = Intent("receivelivechat").putExtra("message", "refreshchat")
        chatId?.let {intent.putExtra("chid",it)}
        acknowledgementKey?.let {intent.putExtra("conversation_id",it)}
        if (addStartTimer)
            intent.putExtra("StartWaitingTimer",true)
        localBroadcastManager.sendBroadcast(intent)
    }

    private fun syncMessagesAsync(
        messages: MutableList<Message>,
        typingDelayInSeconds: Long? = null
    ) {
        // No typing-status sync is started while a message is being edited.
        if (currentEditMessage.value == null)
            appScope.launch(
                block = TypingStatusCoroutine(
                    typingDelayInSeconds,
                    this,
                    messages,
                )
            )
    }
}
