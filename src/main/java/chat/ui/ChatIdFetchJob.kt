/*
 * Suspends only to call leaveMissedChat with the id of the chat given at construction.
 */
package chat.ui

import com.zoho.livechat.android.models.SalesIQChat

class ChatIdFetchJob(
    private val fragment: ChatFragment2,
    private val chat: SalesIQChat,
) {
    suspend fun run() {
        fragment.leaveMissedChat(chat.chid)
    }
}
