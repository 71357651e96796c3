package ku

/**
 * Stand-in for the live-chat SDK's messages API type (the SDK's core is not in this tree): the type
 * under which the SDK's holders keep its messages repository: delivering a message to the server.
 */
interface MessageApi {
    suspend fun deliverMessage(message: com.zoho.livechat.android.modules.messages.domain.entities.Message?, flag: Boolean): Any?
}
