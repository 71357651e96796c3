package session

/**
 * Stand-in for the live-chat SDK's session state (the SDK's core is not in this tree): the chat
 * that the chat screen shows now (`currentChatId`, null while none is open); the chat's typefaces and
 * display sizes (the callers named these `FontManager` too).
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
            com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication()!!.getSharedPreferences("siq_session", android.content.Context.MODE_PRIVATE)

        /** Whether the app lets the SDK tell of chat messages while one of its screens is in the foreground. */
        @JvmStatic
        var isInAppNotificationsEnabled: Boolean = true

        /** Whether messages can be synced: the SDK has been started. */
        @JvmStatic
        fun canSyncMessages(): Boolean = com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication() != null

        /** The typefaces of the chat's texts (the device's sans-serif; the SDK ships no font). */
        @JvmStatic
        fun getFonts(): Fonts = Fonts

        /** The given density-independent pixels in whole pixels of this device's display. */
        @JvmStatic
        fun dpToPx(dp: Float): Int = Math.round(dp * android.content.res.Resources.getSystem().displayMetrics.density)

        @JvmStatic
        fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

        @JvmStatic
        fun getScreenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(): Int = android.content.res.Resources.getSystem().displayMetrics.heightPixels

        /** Whether the device has a network connection. */
        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            val manager = com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication()
                ?.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }
    }

    object Fonts {
        @JvmField val regularTypeface: android.graphics.Typeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
        @JvmField val mediumTypeface: android.graphics.Typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        @JvmField val semiBoldFont: android.graphics.Typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.BOLD)
        @JvmField val accentTypeface: android.graphics.Typeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.BOLD)
    }
}
