package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Keep
class ChatViewModel() : ViewModel() {

    var chatId: String? = null
        private set
    var acknowledgementKey: String? = null
        private set
    /**
     * The lateinit fields must be assigned before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _uiEvents: MutableSharedFlow<UiEvent>
    val uiEvents
        get() = _uiEvents
    /**
     * The Lazy wrapper builds the flow on first access, not when the view model is created.
     */
    private lateinit var messagesStateFlowDelegate: Lazy<StateFlow<List<Message?>?>>

    private lateinit var messagesSyncDataStateFlowDelegate: Lazy<StateFlow<MessageSyncData>>
    internal lateinit var messagesSyncDataMutableStateFlow: MutableStateFlow<MessageSyncData>

    private lateinit var messageDataTransferProgressStateFlowDelegate:
            Lazy<StateFlow<List<MessageProgress>>>
    var dismissEditReplyLayoutInNextUpdate: Boolean = false
        private set
    lateinit var currentEditMessage: MutableStateFlow<Message?>
        private set
    private lateinit var replyMessageUId: MutableStateFlow<String?>
    lateinit var originalMessageContent: MutableStateFlow<String?>
        private set


    /**
     * Runs in the app scope, so it outlives this view model. With no chatId it does nothing. Only
     * the top-completion flag changes, and missing data counts as not complete.
     */
    internal fun syncTopSyncCompletionData() {
        getAppScope().launch {
            chatId?.let {
                val topAndBottomSyncCompletionData =
                        getGetTopAndBottomSyncCompletionData().repository.getTopAndBottomSyncCompletionData(it).value

                this@ChatViewModel.messagesSyncDataMutableStateFlow.value =
                        this@ChatViewModel.messagesSyncDataMutableStateFlow.value.copy(
                                isAllMessagesReceivedFromTop =
                                topAndBottomSyncCompletionData?.isAllMessagesReceivedFromTop ?: false
                        )
            }
        }
    }

    /**
     * Opens in append mode, so repeated calls with one filename add to the end of the file.
     * createNewFile does nothing if the file exists. Any failure is only logged and the file is
     * still returned, possibly empty or partly written.
     */
    internal fun writeStringToFile(stringBuilder: StringBuilder, filename: String) : File {
        val myFile = ImageUtils.getFileFromDisk(filename)


        try {
            myFile.createNewFile()
            val fileOutputStream = BufferedWriter(FileWriter(myFile, true))
            fileOutputStream.append(stringBuilder)
            fileOutputStream.newLine()
            fileOutputStream.close()
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }

        return myFile
    }


    fun addInlineFormMessageAsync(chat: SalesIQChat) {
        getAppScope().launch {
            addInlineFormMessage(chat)
        }
    }




    /**
     * Does nothing while an edit is in progress. If a reply is pending, the replied-to message is
     * looked up in the current list; if it is not there, replyMessage is null.
     */
    suspend fun addMessage(message: Message, addPreviousMessageTime: Boolean) {
        if (currentEditMessage.value == null) {
            getSyncMessage().repository.addMessage(
                    // Attaches the message being replied to, if a reply is in progress
                    if (replyMessageUId.value != null) {
                        message.copy(replyMessage = getMessage(replyMessageUId.value))
                    } else message,
                    addPreviousMessageTime
            )
        }
    }

    /**
     * Blocks the calling thread until the message is added, so avoid calling it on the main
     * thread.
     */
    fun addMessageBlocking(message: Message, addPreviousMessageTime: Boolean) {
        if (currentEditMessage.value == null) {
            runBlocking {
                addMessage(message, addPreviousMessageTime)
            }
        }
    }


    fun cancelMessageTransfer(chatId: String, messageId: String) {
        viewModelScope.launch {
            getCancelMessageTransferUseCase().invoke(chatId, messageId)
        }
    }

    fun deleteFeedbackCardsIfExpired(chatId: String) {
        getAppScope().launch {
            getDeleteFeedbackCardsIfExpiredUseCase().repository.deleteFeedbackCardsIfExpired(chatId, true)
        }
    }

    fun deleteMessageFromRemote(conversationId: String, messageUId: String) {
        getAppScope().launch {
            getDeleteMessageUseCase().invoke(conversationId, messageUId)
        }
    }

    suspend fun endChatTimer(chatId: String?) {
        getUpdateConversation().invoke(chatId, null, 0L, 0L)
    }

    fun getCurrentForm(departmentId: String?) : Form? = getGetFormUseCase().fetchForm(getAppStatus(departmentId)).value

    val currentFormMessage: Form.Message?
        get() = getGetCurrentFormMessageUseCase().repository.getCurrentFormMessage().value

    suspend fun getFirstMessage(conversationId: String?, chatId: String?) : Message? {
        val firstMessage = getGetMessageUseCase().repository.getMessage(conversationId, chatId, Message.Position.Top)
        return firstMessage.value
    }

    suspend fun getLastMessage(conversationId: String?, chatId: String?) : Message? {
        val lastMessage = getGetMessageUseCase().repository.getMessage(conversationId, chatId, Message.Position.Bottom)
        return lastMessage.value
    }

    fun getLastOperatorMessage() {
        // An event is emitted only when the fetch succeeds; failures are dropped without notice.
        viewModelScope.launch(Dispatchers.IO) {
            val lastMessage = getGetLastMessage().repository.getLastMessage(acknowledgementKey, chatId, true)
            if (lastMessage.isSuccess) {
                _uiEvents.tryEmit(UiEvent.LastOperatorMessageReceived(lastMessage.value))
            }
        }
    }

    fun getMessage(messageUId: String?): Message? {
        return getMessagesStateFlow().value?.firstOrNull { it?.uniqueID == messageUId }
    }

    fun getMessageDataTransferProgressStateFlow(): StateFlow<List<MessageProgress>> {
        return messageDataTransferProgressStateFlowDelegate.value
    }

    /**
     * Returns -1 when the list is null or no message has this id.
     */
    fun getMessagePositionById(id: String): Int {
        return getMessagesStateFlow().value?.indexOfFirst { it?.id == id } ?: -1
    }

    /**
     * Matches on uniqueID rather than id; returns -1 when not found.
     */
    fun getMessagePositionUID(id: String): Int {
        return getMessagesStateFlow().value?.indexOfFirst { it?.uniqueID == id } ?: -1
    }

    fun getMessagesStateFlow(): StateFlow<List<Message?>?> {
        return messagesStateFlowDelegate.value
    }

    fun getMessagesSyncDataStateFlow(): StateFlow<MessageSyncData> {
        return messagesSyncDataStateFlowDelegate.value
    }

}
