package app.schedule

import com.zoho.livechat.android.models.SalesIQChat

/**
 * Stand-in for the live-chat SDK's conversation list screen as a row's tap reaches it (the SDK's
 * core is not in this tree): it opens the tapped chat.
 */
interface ChatHandler : ScheduleListener {
    fun openChat(chat: SalesIQChat)
}
