package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import app.brand.usecases.BrandComponentsLoader
import brandusecases.SyncFormUseCase
import chatlistener.ChatError
import app.chat.repository.DeliverMessageHelper
import chatusecases.ReadMessageUseCase
import chatusecases.RefreshMessagesUseCase
import chatusecases.ResendContextMessageUseCase
import chatusecases.RetrySendingMessageUseCase
import chatusecases.SendAllMessageAsSingleMessageUseCase
import chatusecases.SendContextMessageUseCase
import app.chat.repository.SendMessageHelper
import chatusecases.UpdateMessageExtrasUseCase
import chatusecases.UpdateMessageStatusUseCase
import chatusecases.UpdateMessageTypingStatusUseCase
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.utils.LiveChatUtil
import app.conversations.usecases.FetchChatUseCase
import conversationusecases.SaveDraftMessageUseCase
import app.conversations.usecases.SendMessageUseCase
import app.livechat.tasks.DepartmentLookup
import extensions.isNotNullOrEmpty
import kotlinx.coroutines.flow.firstOrNull
import chat.error.FormContextCompletedError
import preferences.getStringSet
import preferences.putBoolean
import preferences.putStringSet
import session.ChatSessionState
import session.IdGenerator

@Keep
class ChatViewModel : ViewModel() {

    private var chatId: String? = null
    private var acknowledgementKey: String? = null

    internal val refreshMessages: RefreshMessagesUseCase by lazy { RefreshMessagesUseCase(messagesRepository) }

    private val readMessage: ReadMessageUseCase by lazy { ReadMessageUseCase(messagesRepository) }

    internal val updateMessageStatus: UpdateMessageStatusUseCase by lazy { UpdateMessageStatusUseCase(messagesRepository) }

    internal val updateMessageTypingStatus: UpdateMessageTypingStatusUseCase by lazy {
        UpdateMessageTypingStatusUseCase(messagesRepository)
    }

    internal val updateMessageExtras: UpdateMessageExtrasUseCase by lazy { UpdateMessageExtrasUseCase(messagesRepository) }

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

    internal val syncMessage: DeliverMessageHelper by lazy { DeliverMessageHelper(messagesRepository) }

    internal val syncMessagesTranscript: SyncMessagesTranscriptUseCase by lazy {
        SyncMessagesTranscriptUseCase(messagesRepository)
    }

    private val messagesRepository: MessagesRepository by lazy { MessagesRepository.getInstance() }

    private val updateConversation: FetchChatUseCase by lazy { FetchChatUseCase() }

    private val triggersRepository: TriggersRepository by lazy { TriggersRepository.getInstance() }

    private val saveDraftMessage: SaveDraftMessageUseCase by lazy { SaveDraftMessageUseCase() }

    internal val startNewConversation: SendMessageUseCase by lazy { SendMessageUseCase() }

    internal val syncBrandStatusUseCase: BrandComponentsLoader by lazy { BrandComponentsLoader() }

    internal val syncFormUseCase: SyncFormUseCase by lazy { SyncFormUseCase() }

    suspend fun handleFormAndDepartmentStatusDiffersFallback(
        chat: SalesIQChat?,
        appStatus: AppStatus?
    ) {
        // Takes the first element of the first emitted list for the Question type; null when
        // nothing has been emitted or the list is empty.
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
        val chat =
            chat
                ?: LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        val department =
            DepartmentLookup.findDepartmentById(
                chat?.deptid,
            )

        val currentFormMessage =
            getCurrentFormMessageUseCase.repository.getCurrentFormMessage().data
        // The department and current form message are looked up before this check, but nothing is
        // sent or stored unless both the question and the chat exist.
        if (message == null || chat == null) {
            return
        }
        // Input card types that were already requested through the conversation context
        val contextRequestedFormQuestionIds = PreferenceKey.OngoingConversationContextRequestedMessages
            .getStringSet() as? HashSet<String>

        var isRemainingMessage = false
        // The form is fetched only when an app status is given; with no form, nothing counts as
        // remaining.
        val form = appStatus?.let { getFormUseCase.fetchForm(it).data }
        form?.messages?.forEach { item ->
            val value = getFieldValue(chat, this, item)
            // With no stored set, every form item counts as remaining.
            if (contextRequestedFormQuestionIds != null) {
                val questionType = item.meta?.inputCard?.type?.let {
                    Form.Message.Meta.InputCard.Type.fromRawValue(it)
                }
                val isQuestionIdContains =
                    contextRequestedFormQuestionIds.contains(questionType)
                // An already requested item is settled only when it is skippable or already has a
                // value; a requested, required and empty item still counts as remaining.
                if (isQuestionIdContains && (item.meta?.isSkippable == true || value.isNotNullOrEmpty())) {
                    return@forEach
                }
            }
            isRemainingMessage = true
        }
        // A form exists but no question is in progress, so the inline form is shown, the latest
        // question is marked Sent, and routing is not attempted.
        if (currentFormMessage == null && form != null) {
            addInlineFormMessage(chat)
            updateMessageStatusAsync(
                message.chatId,
                message.id,
                Message.Status.Sent,
            )
            return
        }
        // Either every item is settled or no form question is in progress, so the form context
        // ends and the chat is routed by department status.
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
            // The context is marked completed before a conversation is started or left as missed.
            LiveChatUtil.setFormContextCompleted()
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
            // This check guards the non-null assertion on the content passed below.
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
        // From here on the current form message is non-null, because the branch above always
        // returns when it is null.
        LiveChatUtil.setFormContextStarted()
        PreferenceKey.IsOngoingConversationContextAutoReplyOn.putBoolean(true).commit(false)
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
        // An empty answer to a skippable question is sent as the text "-" with type Skip; an empty
        // answer to a required question keeps type Text with empty content.
        if (messageText.isNullOrEmpty() && currentFormMessageMeta.isSkippable == true) {
            messageContent = "-"
            messageType = Message.Type.Skip
        }

        // A missing input card type makes this false.
        val isQuestionIdContains = contextRequestedFormQuestionIds?.contains(questionType?.let {
            Form.Message.Meta.InputCard.Type.fromRawValue(it)
        }) == true
        // The answer goes out as a context message only when its type was already requested or the
        // field is "department", and only when there is content to send.
        if ((isQuestionIdContains || currentFormMessageMeta.fieldName == "department") &&
            messageContent.isNotNullOrEmpty()
        ) {
            // This local value shadows the view model's chatId only inside this branch.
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
            val tempID = IdGenerator.generateId().toString()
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
            if (result.isSuccess())
                sendRefreshBroadCast(chat.chid, chat.convID)
            if (!result.isSuccess()) {
                val errorResult = result.error?.let {
                    SalesIQError.toSalesIQResult(it, module = SalesIQError.Module.Messages)
                } ?: SalesIQError.Unknown
                // The server reports the form context as already completed, so the chat is routed
                // by department status the same way as in the earlier branch.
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
            // Returning here skips the draft reload at the end, on success and on failure alike.
            return
        } else {
            // The question is marked Sent and the current form question is added to the chat.
            updateMessageStatusAsync(
                message.chatId,
                message.id,
                Message.Status.Sent,
            )
            val result = addMessageUseCase.repository.addMessage(chat, currentFormMessage, false)
            // The question type is recorded only after the message is added, so the next pass
            // treats it as requested and routes its answer as a context message. When no set was
            // stored, a new one is started.
            if (result.isSuccess()) {
                loadDraftIntoConversation(chatId = chat.chid)
                PreferenceKey.OngoingConversationContextRequestedMessages.putStringSet(
                    (contextRequestedFormQuestionIds ?: HashSet()).apply {
                        questionType?.let {
                            add(
                                Form.Message.Meta.InputCard.Type.fromRawValue(it),
                            )
                        }
                    },
                ).commit(true)
            }
        }
        // Only the add-message path reaches this line, and it uses the view model's chatId, so the
        // draft may load a second time after the load above.
        chatId?.let { loadDraftIntoConversation(chatId = it) }
    }

}
