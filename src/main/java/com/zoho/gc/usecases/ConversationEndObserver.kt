/*
 * Reacts to the message that ended a conversation by building a local bot end message, storing it
 * in the background and telling the chat screen to end or delete the conversation. The end options
 * come from the ZDGCInfo held in messagesLiveData. The new message's id, timestamp and session
 * come from the message that ended the conversation. After the insert is launched, the observer
 * clears conversationEndedLiveData, sets ChatGlobals.isSyncing and posts END or DELETE to
 * chatsLiveData, depending on the action.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ZDGCEndChat
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.TimeZone

class ConversationEndObserver(private val viewModel: ChatActionUseCase) : Function1<Message?, Unit> {
    /**
     * A null message does nothing, so the observer ignores the null it receives when
     * conversationEndedLiveData is cleared below.
     */
    override fun invoke(message: Message?) {
        message?.let {
            with(viewModel) {
                val messagesLiveData = messagesLiveData
                val chatsLiveData = chatsLiveData
                val messageUseCase = messageUseCase
                // Nothing happens unless messagesLiveData holds a ZDGCInfo whose end options have
                // a non-empty action.
                val endDetails = (messagesLiveData.value as ZDGCInfo?)?.properties?.endOptions
                endDetails?.action?.let { action ->
                    if (action.isNotEmpty()) {
                        // When no end message matches the selected language, the end message
                        // is empty.
                        val endMessage =
                            (messagesLiveData.value as ZDGCInfo?)?.properties?.endOptions?.message?.find { it.language.code == ZDUtil.selectedLanguage?.code }?.value?.toString() ?: ""
                        val sid = it.chat.sessionId
                        // For example, message id 4521 becomes 5521; a non-numeric id makes toLong
                        // throw.
                        val messageId = it.chat.messageId.toLong() + 1000
                        val createdTimeStr = it.chat.createdTime
                        // The local end message is stamped one second after the message that ended the conversation
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        // Parsing and formatting in the same zone keeps the round trip exact:
                        // 10:15:30.250Z becomes 10:15:31.250Z.
                        formatter.timeZone = TimeZone.getTimeZone("UTC")
                        // The Date() fallback covers only a null result; text that doesn't match
                        // the pattern makes parse throw ParseException.
                        val parsedDate = formatter.parse(createdTimeStr) ?: Date()
                        val incrementedDate = Date(parsedDate.time + 1000)
                        val newTimeStr = formatter.format(incrementedDate)
                        // The same block id goes to the HTML column and to previewMeta, so both
                        // refer to one block.
                        val blockId = System.currentTimeMillis().toString()
                        val messageHash = Hashtable<String, Any>(
                            mapOf(
                                "status" to "SAVED",
                                "displayMessage" to endMessage,
                                "type" to "LAYOUT",
                                "kind" to "block",
                                "direction" to "out",
                                "id" to messageId.toString(),
                                "createdTime" to newTimeStr,
                                "actor" to mapOf("name" to "Bot", "type" to "END_USER"),
                                "layout" to mapOf(
                                    "rows" to listOf(
                                        mapOf(
                                            "arrangement" to "list",
                                            "columns" to listOf(
                                                mapOf(
                                                    "id" to blockId,
                                                    "type" to "HTML",
                                                    "html" to mapOf("source" to endMessage)
                                                )
                                            )
                                        )
                                    ),
                                    "meta" to listOf<Any>()
                                ),
                                "previewMeta" to mapOf(
                                    "block" to mapOf(
                                        "name" to "EndMessage",
                                        "id" to blockId,
                                        "type" to "message"
                                    )
                                )
                            )
                        )
                        val chatData = ChatDataUtil.buildMessage(messageHash, sid, messageUseCase.appId)
                        // Setting meta after buildMessage replaces whatever meta it produced.
                        chatData.chat.meta = "[{\"name\":\"GC_CONVERSATION_ENDED\",\"value\":true}]"
                        // Storing runs on ioDispatcher and is not awaited, so the steps below run
                        // straight away.
                        scope.launch(ioDispatcher) {
                            InsertMessageLambda(viewModel, chatData)(this)
                        }
                        // Clearing the value consumes the event, so an observer added later does
                        // not receive it again.
                        messageUseCase.conversationEndedLiveData.value = null
                        // An action other than endConversation or deleteConversation still stores
                        // the message and sets isSyncing, but posts nothing.
                        ChatGlobals.isSyncing = true
                        (messagesLiveData.value as ZDGCInfo?)?.let { endDetails1 ->
                            when (endDetails1.properties.endOptions.action) {
                                "endConversation" -> {
                                    // postValue delivers on the main thread later, and only the
                                    // latest of several quick posts arrives.
                                    chatsLiveData.postValue(ZDGCEndChat.END)
                                }
                                "deleteConversation" -> {
                                    chatsLiveData.postValue(ZDGCEndChat.DELETE)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
