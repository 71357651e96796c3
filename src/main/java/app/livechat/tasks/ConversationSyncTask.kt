/*
 * A Runnable that handles chats that still use a temporary, proactive or trigger placeholder chid,
 * chats not in status 2 during a type 2 request, and chats that already carry a conversation id.
 * For these it fetches the latest conversation and updates the chat flag with the chid it gets
 * back.
 */
package app.livechat.tasks

import app.chat.actions.FetchLatestConversation
import app.chat.actions.MessageUtils
import com.zoho.livechat.android.models.SalesIQChat
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ConversationSyncTask(
    @JvmField val chat: SalesIQChat?,
    @JvmField val requestType: Int,
    @JvmField val convID: String?
) : Runnable {

    override fun run() {
        if (chat != null) {
            if ("temp_chid" == chat.chid || "proactive_chid" == chat.chid || "trigger_temp_chid" == chat.chid
                || (chat.status != 2 && requestType == 2) || !chat.convID.isNullOrEmpty()
            ) {
                val conversationId = chat.convID
                // runBlocking holds the thread that runs this task until the fetch finishes.
                val chid = runBlocking(EmptyCoroutineContext) { FetchLatestConversation(conversationId).execute() }
                // The convID passed to the constructor wins over the chat's own. If both are null,
                // no flag is updated.
                val flagConvId = convID ?: conversationId
                if (chid != null && flagConvId != null) {
                    MessageUtils.updateChatFlag(chid as String, flagConvId)
                }
            }
        }
    }
}
