/*
 * Lazily supplies the shared ChatSessionManager: under ChatSessionManager.lock it returns the
 * existing instance or builds one from the application and stores it for later calls.
 */
package launcher

import chatsession.ChatSessionManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object ChatInstanceLazy : () -> ChatSessionManager {
    override fun invoke(): ChatSessionManager {
        val app = MobilistenInitProvider.Companion.getApplication()
        // The null check and the assignment happen under one lock, so concurrent callers cannot
        // both build a manager.
        return synchronized(ChatSessionManager.lock) {
            ChatSessionManager.instance ?: ChatSessionManager(app).also { ChatSessionManager.instance = it }
        }
    }
}
