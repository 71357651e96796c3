/*
 * Runs a single conversation sync for one chat from a suspend function.
 */
package chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.CursorUtility

internal class SyncConversationCoroutine(
    private val chat: SalesIQChat
) {
    suspend fun run() {
        CursorUtility.syncConversation(chat)
    }
}
