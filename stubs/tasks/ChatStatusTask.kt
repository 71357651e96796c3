package tasks

import app.chat.actions.MessageUtils
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import session.ChatSessionState

/**
 * Stand-in for the live-chat SDK's chat status task (the SDK's core is not in this tree), which the
 * end-chat dialog (`EndChatDialogListener`) starts for a chat that an operator has taken: on its own
 * thread, ends the visitor's ([visitorId]) chat on screen (`endChatOnScreen`).
 */
class ChatStatusTask : Thread() {
    @JvmField var visitorId: String? = null

    override fun run() = endChatOnScreen(visitorId)

    companion object {
        /**
         * Ends the visitor's chat on screen, as both end-chat tasks do: the server is told that the
         * visitor ended it, and the stored chat is closed (status 4), as the tree's end-chat push
         * handling in `ChatUtil` closes it. A chat of another visitor, an ended one, or none on
         * screen is left alone.
         */
        @JvmStatic
        fun endChatOnScreen(visitorId: String?) {
            val chat = LiveChatUtil.getChat(ChatSessionState.getInstance().currentChatId) ?: return
            if (chat.status == 4 || visitorId != null && chat.visitorid != null && chat.visitorid != visitorId) return
            MessageUtils.sendChatEndEvent(chat.chid)
            chat.status = 4
            chat.showContinueChat = true
            chat.unreadCount = 0
            CursorUtility.syncConversation(chat)
        }
    }
}
