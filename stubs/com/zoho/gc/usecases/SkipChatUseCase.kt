// Stands in for the guided conversation's missing skip use case (written from its one caller,
// ChatActionUseCase, on the pattern of ChatMessageUseCase.postMessage): a skipped step is posted to
// the flow's skip endpoint and the messages that answer it are stored and handed back.
package com.zoho.gc.usecases

import com.google.gson.internal.LinkedTreeMap
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ResponseResultMapper
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.exceptions.ChatException
import com.zoho.gc.network.ZDGCNetworkHolder
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Hashtable

class SkipChatUseCase(
    val appId: String,
    val ioDispatcher: CoroutineDispatcher,
    val chatService: ZDGCNetworkHolder,
    val chatDataStore: NewChatDataStoreInterface,
    val commonParams: HashMap<String, String>
) {
    suspend fun skipChat(message: Message): Result<List<Message>?> {
        val sessionId = message.chat.sessionId
        return try {
            val options = HashMap<String, Any?>(commonParams).apply {
                put("sessionId", sessionId)
                put("messageId", message.chat.messageId)
            }
            val parsed = ResponseResultMapper.mapResponse(chatService.networkInterface.skipChat(options, HashMap()))
            val table = parsed.getOrNull() ?: return Result.failure(parsed.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            @Suppress("UNCHECKED_CAST")
            val data = table["data"] as? List<LinkedTreeMap<String, Any?>> ?: emptyList()
            val messages = data.map { ChatDataUtil.buildMessage(Hashtable(it), sessionId, appId) }
            chatDataStore.insertMessages(messages)
            Result.success(messages)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
