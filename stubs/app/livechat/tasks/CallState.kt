package app.livechat.tasks

/**
 * Stand-in for the live-chat SDK's call state (its audio-call module, a media engine, is not in this
 * tree and is not rebuilt): whether a call was started, and whether only the SDK's call screen is
 * to be shown for the next outgoing call. One shared instance.
 */
class CallState private constructor() {
    @Volatile
    var isOnlyShowSDKCallScreen: Boolean = false

    @Volatile
    var isCallStarted: Boolean = false
        private set

    fun setCallStarted(started: Boolean) {
        isCallStarted = started
    }

    companion object {
        private val instance = CallState()

        @JvmStatic
        fun getInstance(): CallState = instance

        /** A chat that ended ends its call: no call is going on any more. */
        @JvmStatic
        fun endCall(chatId: String?) = instance.setCallStarted(false)
    }
}
