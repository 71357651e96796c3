package launcher

import ws.ChatSessionManager

internal object ChatInstanceLazy : () -> ChatSessionManager {
    override fun invoke(): ChatSessionManager {
        val app = LauncherManager.application
        // Checking and creating under the lock means concurrent callers share a single instance.
        return synchronized(ChatSessionManager.lock) {
            ChatSessionManager.instance ?: ChatSessionManager(app).also { ChatSessionManager.instance = it }
        }
    }
}
