package ku

import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's messages API type (the SDK's core is not in this tree): the type
 * under which the SDK's holders keep its messages repository: delivering a message to the server.
 */
interface MessageApi {
    /** Stores a message in its chat ([addPreviousMessageTime]: the server stand-in keeps no previous message's time). */
    fun addMessage(message: Message, addPreviousMessageTime: Boolean)

    suspend fun deliverMessage(message: com.zoho.livechat.android.modules.messages.domain.entities.Message?, flag: Boolean): Any?

    /** Sends a visitor's message of the given type to the conversation. */
    suspend fun sendMessage(
        conversationId: String, visitorId: String, messageId: String, text: String, localFilePath: String?, fileId: String?,
        type: Message.Type, attachment: Message.Attachment?, extras: Message.Extras?, omniChannelMessageInfo: Any?,
        metadata: MutableList<Message.Metadata?>, isForwardedMessage: Boolean, isBroadcastMessage: Boolean, report: Any?
    ): Any?

    /** The chat's messages of one type. */
    fun getMessages(chatId: String, conversationId: String?, type: Message.Type): com.zoho.livechat.android.modules.common.result.SalesIQResult<kotlinx.coroutines.flow.Flow<List<Message>>>
}
