package us.zoom.proguard

/**
 * Stand-in for the team chat's message helpers (not in this tree), with the member the built files call: whether a
 * session is a channel, that is, whether the messenger holds a group by that id.
 */
object MessageUtils {
    @JvmStatic
    fun isChannel(messenger: MessengerInstance, sessionId: String?): Boolean =
        messenger.zoomMessenger?.getGroupById(sessionId) != null
}
