package app.schedule

import com.zoho.livechat.android.models.SalesIQChat

/**
 * Stand-in for the live-chat SDK's task that a conversation row's tap submits (the SDK's core is not
 * in this tree): it has the list's screen open the chat.
 */
class SubmitChatTask(private val handler: ChatHandler, private val chat: SalesIQChat) : Runnable {
    override fun run() = handler.openChat(chat)
}
