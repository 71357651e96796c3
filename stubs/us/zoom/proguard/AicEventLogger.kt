package us.zoom.proguard

/**
 * Stand-in for the AI companion's event logger (not in this tree): an interaction with a companion
 * dialog (event type, whether by the host, whether confirmed, the sender, the feature, extra text),
 * written to the log.
 */
class AicEventLogger private constructor() {
    fun log(eventType: Int, byHost: Boolean, confirmed: Boolean, senderId: Long, feature: Int, extra: String) {
        Logger4.i(TAG, "event $eventType host=$byHost confirmed=$confirmed sender=$senderId feature=$feature $extra")
    }

    /** A tap on the top bar's AI Companion button in a conference, written to the log. */
    fun handleAicClick(confInstInfo: ConfInstInfo2) {
        Logger4.i(TAG, "aic click in instance ${confInstInfo.confInstType}")
    }

    companion object {
        private const val TAG = "AicEventLogger"
        private val instance = AicEventLogger()

        @JvmStatic
        fun getInstance(): AicEventLogger = instance
    }
}
