package us.zoom.proguard

import com.google.gson.JsonObject

/**
 * Stand-in for the team chat's offline-message body builder (not in this tree): the message that an offline reply
 * sends, as JSON: the message it answers and its thread, the text, the session it goes to, and the sender with the
 * sender's name and the message type.
 */
class OfflineMsgBodyBuilder private constructor(private val data: OfflineMsgIQ) {
    companion object {
        @JvmStatic fun from(data: OfflineMsgIQ) = OfflineMsgBodyBuilder(data)
    }

    fun build(): String = JsonObject().apply {
        addProperty("msg_id", data.msgId)
        addProperty("thread_id", data.threadId)
        addProperty("body", data.body)
        addProperty("to", data.targetSessionId)
        addProperty("from", data.senderId)
        addProperty("from_name", data.senderName)
        addProperty("type", data.msgType)
    }.toString()
}
