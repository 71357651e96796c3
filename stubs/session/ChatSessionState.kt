package session

/**
 * Stand-in for the live-chat SDK's session state (the SDK's core is not in this tree): the chat
 * that the chat screen shows now (`currentChatId`, null while none is open).
 */
class ChatSessionState private constructor() {
    @Volatile
    var currentChatId: String? = null

    companion object {
        private val instance = ChatSessionState()

        @JvmStatic
        fun getInstance(): ChatSessionState = instance

        /** The title of the app's screen in the foreground, or null. */
        @JvmStatic
        fun currentPageTitle(): String? = tracking.ActivityTracker.currentActivity?.title?.toString()

        /** The SDK's session preferences (`siq_session`); the SDK must have been started. */
        @JvmStatic
        fun getPreferences(): android.content.SharedPreferences =
            com.zoho.livechat.android.provider.MobilistenInitProvider.a_2.b()!!.getSharedPreferences("siq_session", android.content.Context.MODE_PRIVATE)

        /** Whether the app lets the SDK tell of chat messages while one of its screens is in the foreground. */
        @JvmStatic
        var isInAppNotificationsEnabled: Boolean = true

        /** Whether messages can be synced: the SDK has been started. */
        @JvmStatic
        fun canSyncMessages(): Boolean = com.zoho.livechat.android.provider.MobilistenInitProvider.a_2.b() != null
    }
}
