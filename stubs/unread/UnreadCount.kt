package unread

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/** Stand-in for the live-chat SDK's unread count (the SDK's core is not in this tree): the operators' messages the visitor has not read. */
class UnreadCount(val value: Int) {
    companion object {
        @JvmStatic
        fun from(storage: MessagesRepository): UnreadCount = UnreadCount(storage.countUnread())
    }
}
