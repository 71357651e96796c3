/*
 * Converts an optional chat into a SalesIQConversation and passes it to the callback, so a null
 * chat completes the callback with a null value rather than an error.
 */
package app.chatstart

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import callback.ResultCallback
import result.ChannelRequest

internal class ConversationLoader(
    private val callback: ResultCallback<SalesIQConversation>,
    private val chat: SalesIQChat?
) {
    fun load() {
        val conversation = chat?.let { ConversationRepository.toSalesIQConversation(it) }
        val result = ChannelRequest(conversation)
        callback.onComplete(result)
    }
}
