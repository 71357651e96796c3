/*
 * Loads a chat into the fragment. It refreshes banners and state, syncs the transcript, marks the
 * chat active and read, and clears notifications and unread counts. It then restarts timers,
 * restores the draft and toggles the offline message.
 */
package chat.ui

import chatsession.ChatConfig
import chatsession.TimeUtils
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.NotificationHelper
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notifications.NotificationUtils

internal class ChatLoadCoroutine(private val owner: ChatFragment2) {

    suspend fun invoke() {
        owner.updateQueueBanner()
        owner.updateChatState()

        withContext(Dispatchers.IO) {
            // The transcript syncs only when this chat is the active one and its status is 4, as a
            // reconnection sync.
            if (ChatConfig.getState().activeChatId == owner.chat?.chid && owner.chat?.status == 4) {
                TimeUtils.updateSyncTime()
                owner.chatViewModel.syncMessagesTranscript(
                    owner.chat?.convID,
                    owner.chat?.visitorid,
                    owner.chat!!.chid,
                    owner.chat?.rchatid,
                    null,
                    null,
                    null,
                    owner.chat?.status == 7,
                    !owner.chatViewModel.isInitialTranscriptCallCompleted(),
                    SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection)
            }
        }

        if (owner.chat?.status != 4) {
            // For other statuses the chat is made active by its chid. With no chat, it uses
            // chatId, or else the fixed temp ID.
            ChatConfig.setActiveChat(
                if (owner.chat != null) owner.chat?.chid else owner.chatId
                    ?: "temp_chid", true)
        }

        // Everything below needs a chat, so with none the load stops here.
        val currentChat = owner.chat ?: return

        owner.markMessageRead()

        withContext(Dispatchers.IO) {
            // Deletes every stored push notification row, since no selection is given.
            ZohoLiveChat.getApplicationManager()?.getContext()?.contentResolver?.let { resolver ->
                CursorUtility.delete(resolver, ZohoLDContract.PushNotifications.CONTENT_URI, null, null)
            }

            if (owner.context != null) {
                NotificationHelper.b(currentChat.chid)
            }

            // The unread count is zeroed on the chat and in the view model before the badge is
            // refreshed from the new total.
            currentChat.unreadCount = 0
            owner.chatViewModel.updateUnreadCount(currentChat.chid, 0)

            LiveChatUtil.updateBadgeListener(NotificationUtils.getUnreadCount())
        }

        if (currentChat.status == 2) {
            ChatFragment2.restartTimer(owner, currentChat.timerStartTime, currentChat.timerEndTime)
        }

        if (currentChat.status == 1 ||
            currentChat.status == 5 ||
            currentChat.status == 2
        ) {
            if (currentChat.canShowQueue()) {
                val startTime = currentChat.queueStartTime
                // Queue wait is position times queueEndTime, so position 3 and 60 give 180.
                val receivedTime = currentChat.queuePosition * currentChat.queueEndTime
                owner.startQueueTimer(LiveChatUtil.getInteger(receivedTime).toInt(), startTime)
            } else if (currentChat.status != 2 &&
                currentChat.waitingTimerStartTime > 0 &&
                LiveChatUtil.getChatWaitingTime() > 0
            ) {
                // The countdown fallback applies only to statuses 1 and 5, with a positive start
                // time and waiting time.
                owner.startCountdown(currentChat.waitingTimerStartTime, LiveChatUtil.getChatWaitingTime())
            }
        }

        // The draft is restored only when it is non-empty and no reply or edit is pending, so it
        // does not overwrite those.
        currentChat.draft?.let { draft ->
            if (draft.isNotEmpty() &&
                owner.chatViewModel.replyMessageUId.value.isNullOrEmpty() &&
                owner.chatViewModel.currentEditMessage.value?.uniqueID.isNullOrEmpty()
            ) {
                owner.setInputText(owner.chatViewHolder.inputField, currentChat.draft)
            }
        }

        owner.toggleOfflineMessage()
    }
}
