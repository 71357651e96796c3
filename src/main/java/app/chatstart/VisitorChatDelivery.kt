/*
 * Delivers an optional VisitorChat to the callback in a ChannelRequest, even when it is null.
 */
package app.chatstart

import com.zoho.livechat.android.VisitorChat
import callback.ResultCallback
import result.ChannelRequest

internal class VisitorChatDelivery(
    private val callback: ResultCallback<VisitorChat>,
    private val chat: VisitorChat?
) {
    fun deliver() {
        callback.onComplete(ChannelRequest(chat))
    }
}
