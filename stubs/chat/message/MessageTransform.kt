package chat.message

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import java.util.Hashtable

/**
 * Stand-in for the live-chat SDK's message mapper (the SDK's core is not in this tree): a chat
 * push's extras as a stored message of the chat `chid`, from the keys the push handler reads
 * (`t` the server time, which also names the message, `sender`, `dname` the sender's name, `msg`
 * the text). The push carries no previous message's time, so it is -1 (stored without a check).
 */
object MessageTransform {
    @JvmStatic
    fun toMessageEntity(params: Hashtable<String, Any>, acknowledgementKey: String?, chid: String): MessageEntity {
        val time = params["t"]?.toString()?.toLongOrNull() ?: System.currentTimeMillis()
        return MessageEntity(acknowledgementKey, null, chid, null, null, null, null, time.toString(), time.toString(),
            params["msg"]?.toString(), null, null, params["sender"]?.toString(), params["dname"]?.toString(), null, null,
            null, false, false, false, false, false, null, null, false, null,
            MessageEntity.Time(time, time, -1L, 0L, 0L, null))
    }
}
