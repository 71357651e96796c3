/*
 * Suspending wrapper that fetches one chat by id through LiveChatUtil; the result may be null.
 */
package chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

class ChatLoader(private val chatId: String) {
    suspend fun load(): SalesIQChat? {
        return LiveChatUtil.getChat(chatId)
    }
}
