package us.zoom.proguard

/** Stand-in for the meeting SDK's push telemetry (not in this tree): no telemetry server here, so each event is logged. */
object PushEventReporter {
    private const val TAG = "PushEventReporter"

    @JvmStatic
    fun report(eventId: Int, message: String) {
        Logger4.info(TAG, "[$eventId] $message")
    }
}
