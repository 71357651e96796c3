/*
 * Lazily creates and caches the single ConversationManager under ConversationManager.lock; the
 * application is read before locking, and the !! throws if it is not yet available.
 */
package app.chatstart

import app.conversations.ConversationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

object ConversationManagerProvider: () -> ConversationManager {
    override fun invoke(): ConversationManager {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        return synchronized(ConversationManager.lock) {
            ConversationManager.instance ?: ConversationManager(application).also { ConversationManager.instance = it }
        }
    }
}
