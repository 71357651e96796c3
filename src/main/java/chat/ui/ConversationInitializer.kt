package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles conversation initialization logic for the chat fragment.
 * Fetches chat data if missing and refreshes the conversation data in the view model.
 */
class ConversationInitializer(private val fragment: ChatFragment2) {

    suspend fun run() {
        // A missing chatId is only logged; initialization still continues.
        try {
            fragment.chatId ?: throw Exception("Chat id is empty")
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }

        // Reloads when either value is missing; conversationId is only replaced if a chat was
        // found.
        if (fragment.conversationId == null || fragment.chat == null) {
            fragment.chat = withContext(Dispatchers.IO) {
                LiveChatUtil.getChat(fragment.chatId)
            }
            fragment.chat?.let {
                fragment.conversationId = it.convID
            }
        }

        fragment.chatViewModel.setAndRefreshCurrentConversationData(
            fragment.conversationId,
            fragment.chatId ?: fragment.chat?.chid ?: "temp_chid",
        )

        fragment.initChatFlow()

        fragment.resetPreview()
    }
}
