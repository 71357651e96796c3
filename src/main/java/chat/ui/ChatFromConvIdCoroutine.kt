/*
 * Sets the host's chat by conversation ID, falling back to a lookup by chat ID.
 */
package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFromConvIdCoroutine(
    private val host: ChatFragment2,
    private val convId: String?
) {
    fun invoke() {
        var chatActivity = LiveChatUtil.getChatFromConvID(convId)

        if (chatActivity == null) {
            // With no conversation ID, the fixed temporary chat ID is used.
            val chatId = convId ?: "trigger_temp_chid"
            chatActivity = LiveChatUtil.getChat(chatId)
        }

        host.chat = chatActivity
    }
}
