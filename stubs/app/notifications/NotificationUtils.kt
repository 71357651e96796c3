package app.notifications

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Stand-in for the live-chat SDK's notification helpers (the SDK's core is not in this tree): the
 * visitor's unread count, the operators' messages not yet read in the SDK's database.
 */
object NotificationUtils {
    @JvmStatic
    fun getUnreadCount(): Int {
        val application = MobilistenInitProvider.Companion.getApplication() ?: return 0
        return MessagesRepository.getInstance(application).countUnread()
    }
}
