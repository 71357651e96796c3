/*
 * Returns the shared ChatSessionManager, building it from the application on the first call; the
 * lock makes the check and the store one step, so racing callers still end up with one instance.
 */
package app.chatstart

import chatsession.ChatSessionManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

object ChatSessionManagerProvider: () -> ChatSessionManager {
    override fun invoke(): ChatSessionManager {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        return synchronized(ChatSessionManager.lock) {
            ChatSessionManager.instance ?: ChatSessionManager(application).also { ChatSessionManager.instance = it }
        }
    }
}
