package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's messenger UI helpers (not in this tree): after an invitation is
 * accepted the messenger would update its host; the messenger is not here, so this is logged.
 */
object MessengerUIUtils {
    @JvmStatic
    fun afterAcceptIncomingCall(host: IMessengerInstHost) {
        Logger4.info("MessengerUIUtils", "[afterAcceptIncomingCall] no messenger")
    }
}
