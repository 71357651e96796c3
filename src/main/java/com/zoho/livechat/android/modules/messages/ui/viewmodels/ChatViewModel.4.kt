package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import app.status2.BrandRepository
import callsdata.CallsRepository
import callusecases.InitiateCallUseCase
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import commondata.CommonRepository
import constants.AppConstants
import conversationsdata.ConversationsRepository
import conversationusecases.JoinConversationUseCase
import conversationusecases.LeaveAsMissedConversationUseCase
import conversationusecases.LoadDraftMessageIntoConversationUseCase
import conversationusecases.MailTranscriptUseCase
import debuginfo.LogDebugInfoUseCase
import formusecases.ClearFormUseCase
import formusecases.GetCurrentFormMessageUseCase
import formusecases.GetFormUseCase
import identifiers.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import messageusecases.AddMessageUseCase
import messageusecases.AddMessagesUseCase
import messageusecases.CancelMessageTransferUseCase
import messageusecases.DeleteFeedbackCardsIfExpiredUseCase
import messageusecases.DeleteMessageUseCase
import messageusecases.GetLastMessageUseCase
import messageusecases.GetMessageDataTransferProgressUseCase
import messageusecases.GetMessageUseCase
import messageusecases.GetMessagesUseCase
import messageusecases.GetTopAndBottomSyncCompletionDataUseCase
import messageusecases.MessageActionUseCases
import scopes.AppScope
import triggerusecases.InitiateTrigger
import triggerusecases.InitiateVTSTrigger
import utils.AcknowledgementCodec
import utils.GsonHelper

@Keep
class ChatViewModel : ViewModel() {

    private var dismissEditReplyLayoutInNextUpdate = false

    private val commonRepository: CommonRepository by lazy {
        CommonRepository.getInstance()
    }

    private val conversationsRepository: ConversationsRepository by lazy {
        ConversationsRepository.getInstance()
    }

    private val brandRepository: BrandRepository by lazy {
        BrandRepository.getInstance()
    }

    private val callsRepository: CallsRepository by lazy {
        CallsRepository.getInstance()
    }

    internal val clearFormUseCase by lazy {
        ClearFormUseCase(brandRepository)
    }

    val initiateCallUseCase by lazy {
        InitiateCallUseCase(callsRepository)
    }

    private val getFormUseCase by lazy {
        GetFormUseCase(brandRepository)
    }

    private val getCurrentFormMessageUseCase by lazy {
        GetCurrentFormMessageUseCase(brandRepository, conversationsRepository)
    }

    private val getFlowMessage by lazy {
        GetFlowMessageUseCase(conversationsRepository)
    }

    val leaveAsMissedConversation by lazy {
        LeaveAsMissedConversationUseCase(conversationsRepository)
    }

    val joinConversation by lazy {
        JoinConversationUseCase(conversationsRepository)
    }

    private val mailTranscriptUseCase by lazy {
        MailTranscriptUseCase(conversationsRepository)
    }

    internal val addMessageUseCase by lazy {
        AddMessageUseCase(conversationsRepository)
    }

    internal val getMessagesUseCase by lazy {
        GetMessagesUseCase(conversationsRepository)
    }

    private val getMessageDataTransferProgressUseCase by lazy {
        GetMessageDataTransferProgressUseCase(conversationsRepository)
    }
    private var messageDataTransferProgressJob: Job? = null

    private val loadDraftMessageIntoConversationFromForms by
        lazy { LoadDraftMessageIntoConversationUseCase(conversationsRepository) }

    private val getTopAndBottomSyncCompletionData by
        lazy { GetTopAndBottomSyncCompletionDataUseCase(conversationsRepository) }

    private val getMessageUseCase by lazy {
        GetMessageUseCase(conversationsRepository)
    }

    private val getLastMessage by lazy { GetLastMessageUseCase(conversationsRepository) }

    internal val deleteMessage by lazy {
        DeleteMessageUseCase(conversationsRepository)
    }

    internal val cancelMessageTransfer by lazy {
        CancelMessageTransferUseCase(conversationsRepository)
    }

    internal val addMessages by lazy {
        AddMessagesUseCase(conversationsRepository)
    }

    private val messageActionUseCases by
        lazy { MessageActionUseCases(conversationsRepository) }

    private val logDebugInfo by lazy { LogDebugInfoUseCase() }

    val initiateVTSTrigger by lazy { InitiateVTSTrigger(commonRepository) }

    val initiateTrigger by lazy { InitiateTrigger(commonRepository) }

    private val deleteFeedbackCardsIfExpiredUseCase by
        lazy { DeleteFeedbackCardsIfExpiredUseCase(conversationsRepository) }

    /**
     * A null value means no message is being edited. addFormMessage is skipped while it holds a
     * message.
     */
    private var currentEditMessage: MutableStateFlow<Message?> = MutableStateFlow(null)
    private var replyMessageUId: MutableStateFlow<String?> = MutableStateFlow(null)

    private val appScope: CoroutineScope
        get() = AppScope.scope

    /**
     * This throws if MobilistenInitProvider has not yet set the application.
     */
    internal val application: Application
        get() = MobilistenInitProvider.a_2.b()!!

    suspend fun addFormMessage(
        chat: SalesIQChat, message: Form.Message,
        dismissEditReplyLayoutInNextUpdate: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        // The parameter shadows the property of the same name, so the property is written through
        // this.
        if (replyMessageUId.value != null && !dismissEditReplyLayoutInNextUpdate) {
            this.dismissEditReplyLayoutInNextUpdate = false
        }
        // While a message is being edited the form message is not added, and onComplete is not
        // called on this path either.
        if (currentEditMessage.value != null) return
        val result = addMessageUseCase.repository.addFormMessage(chat, message, true)
        // Drafts are loaded and a refresh is broadcast only on success, but onComplete below runs
        // on failure too.
        if (result.isSuccess) {
            loadDraftIntoConversation(chat.chid)
            sendRefreshBroadCast(chat.chid)
        }
        onComplete()
    }

    private fun addInlineFormMessage(chat: SalesIQChat) {
        val messageID = IdGenerator.generate()
        // The greeting and the inline form take the next two ids after the generated one. If
        // generate returns 1000, the greeting gets 1001 and the form 1002, and each message's time
        // equals its own id, so the form's time follows the greeting's.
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
                AppConstants.gson,
                JsonObject().apply { addProperty("hide_input", true) },
                Message.Meta::class.java
            ),
            null
        )

        val currentForm = getCurrentForm(chat.deptid)
        // Attender details are used only for triggered chats. Otherwise the sender falls back to
        // the form's details below.
        var senderName: String? = if (chat.isTriggeredChat) chat.attenderName else null
        val isBot = if (chat.isTriggeredChat) chat.isBotAttender else false
        var senderId: String? = if (chat.isTriggeredChat) chat.attenderid else null

        // The trim drops every char up to and including the space, so control characters also
        // count as blank.
        if (senderId == null || senderId.trim { it <= ' ' }.isEmpty()) {
            senderId = "form_sender"
        }

        // Name fallback order: the triggered chat's attender name, then the form's displayName,
        // then the localized introduction name.
        if (senderName == null || senderName.trim { it <= ' ' }.isEmpty()) {
            senderName = currentForm?.displayName
        }

        val fBy: String = if (senderName == null || senderName.trim { it <= ' ' }.isEmpty()) {
            application.getString(R.string.livechat_messages_prechatform_introduction_name)
        } else {
            senderName
        }

        // The generic greeting is used only when the form has no title
        var introductionMessage: String? = currentForm?.title
        // The resource id is kept only when the generic greeting replaces a missing title. It
        // stays null when the form's own title is shown.
        val introductionResourceId: Int? = if (introductionMessage.isNullOrEmpty()) {
            R.string.livechat_messages_prechatform_introduction_greeting_message
        } else {
            null
        }

        introductionMessage =
            introductionResourceId?.let { application.getString(it) } ?: introductionMessage

        //Set the final message
        val siqid: String = AcknowledgementCodec.encode(fBy)
        formMessage = formMessage.copy(
            status = Message.Status.Sent,
            resourceId = introductionResourceId,
            message = introductionMessage,
            senderid = senderId,
            sender = Message.Sender(fBy, siqid),
            isBot = isBot
        )

        val messagesArray = arrayListOf<Message>()
        messagesArray.add(formMessage)

        val formMessageId = messageID + 2
        // The copy keeps the sender, bot flag and hide_input meta of the greeting, changing only
        // the id, type, text and timestamps.
        val draftsFormMessage = formMessage.copy(
            id = formMessageId.toString(),
            type = Message.Type.InlineForm,
            message = application.getString(R.string.livechat_messages_prechatform_inline_message),
            resourceId = R.string.livechat_messages_prechatform_inline_message,
            time = formMessageId,
            timeInMillis = formMessageId,
            mID = formMessageId
        )

        messagesArray.add(draftsFormMessage)
        syncMessagesAsync(messagesArray, 1L)
    }

    private fun collectMessageDataTransferProgress(chatId: String) {
        // Cancelling first keeps a single progress collector, so a call for a new chat replaces
        // the previous one.
        messageDataTransferProgressJob?.cancel()
        // The job runs in the application-wide scope rather than one bound to this ViewModel.
        messageDataTransferProgressJob = appScope.launch {
            val result = getMessageDataTransferProgressUseCase.repository.getMessageDataTransferProgress(chatId)
            if (result.isSuccess) {
                result.data.distinctUntilChanged { oldItem, newItem -> oldItem == newItem }
                    .collectLatest { }
            }
        }
    }
}
