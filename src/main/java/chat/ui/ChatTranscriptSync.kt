/*
 * Loads the chat for the given ids into the fragment, forces a bottom transcript sync through its
 * view model when the chat qualifies, then rebinds the adapter's recycler view on the main thread
 * if replies are enabled.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatTranscriptSync(
    private val chatFragment: ChatFragment2,
    private val convId: String?,
    private val chatId: String?
) {
    suspend operator fun invoke() {
        // The conversation id wins when both are given; chatId is used only when convId is null.
        chatFragment.chat = if (convId != null) LiveChatUtil.getChatFromConvID(convId)
        else LiveChatUtil.getChat(chatId)
        // Either test passing means chat is non-null, so the chat!! below cannot throw here.
        if (chatFragment.chat?.visitorid != null || (chatFragment.chat?.status == 7)) {
            chatFragment.chatViewModel.syncMessagesTranscript(
                chatFragment.chat?.convID, chatFragment.chat?.visitorid, chatFragment.chat!!.chid,
                chatFragment.chat?.rchatid, isSendingStatus = (chatFragment.chat?.status == 7),
                forceSync = true, messageSyncType = SyncMessagesTranscriptUseCase.MessageSyncType.Bottom
            )
            chatFragment.isAttachmentPending = true
        }
        if (chatFragment.chatViewModel.isActionEnabled(MessageAction.Reply)) {
            // Adapter and view work must run on Android's main thread, whatever dispatcher invoke
            // was called from.
            withContext(Dispatchers.Main) {
                ChatHolderUpdater(chatFragment).invoke()
            }
        }
    }

    class ChatHolderUpdater(private val chatFragment: ChatFragment2) {
        suspend operator fun invoke() {

            chatFragment.chatAdapter.setRecyclerView(chatFragment.chatViewHolder.getChatRecyclerView())
        }
    }
}
