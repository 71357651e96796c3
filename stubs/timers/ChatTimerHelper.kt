package timers

import com.zoho.livechat.android.models.SalesIQChat

/** Stand-in for the live-chat SDK's timer registry (the SDK's core is not in this tree): the chats whose waiting timer runs, by chat id. */
object ChatTimerHelper {
    val tracked = java.util.concurrent.ConcurrentHashMap<String, SalesIQChat>()

    @JvmStatic
    fun track(chat: SalesIQChat?) {
        if (chat != null) tracked[chat.chid] = chat
    }
}
