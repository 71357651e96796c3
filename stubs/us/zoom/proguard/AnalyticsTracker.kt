package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's UI-event analytics (not in this tree): a tap is reported as an event code and
 * the place it came from. The telemetry it would send is the engine's, not here: the report is logged.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    @JvmStatic
    fun track(event: Int, location: Int) {
        Logger4.i(TAG, "event %d at %d", event, location)
    }
}
