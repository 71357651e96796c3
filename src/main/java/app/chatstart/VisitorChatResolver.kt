/*
 * Looks up a stored chat by id, converts it to a VisitorChat and hands the result to the callback
 * on the main thread. If no chat exists, it posts CONVERSATION_NOT_FOUND instead.
 */
package app.chatstart

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.ResultCallback
import result.ApiError
import result.ChannelRequest

internal class VisitorChatResolver(
    private val chatId: String,
    private val callback: ResultCallback<VisitorChat>
) {

    suspend fun resolve() {
        // The lookup and conversion run on the caller's dispatcher, before the switch to Main.
        val chat: SalesIQChat? = LiveChatUtil.getChatWithAnyId(chatId)
        val visitorChat = chat?.let { LiveChatUtil.getVisitorChatObject(it) }
        // The callback is delivered on the main thread
        withContext(Dispatchers.Main) {
            // Only a missing stored chat counts as not found, and a null conversion still
            // completes with a null result.
            if (chat != null)
                callback.onComplete(ChannelRequest(visitorChat))
            else
                ResultPoster.dispatch(ApiError.CONVERSATION_NOT_FOUND, callback)
        }
    }
}
