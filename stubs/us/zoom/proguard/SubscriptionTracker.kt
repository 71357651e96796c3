package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's subscription telemetry (not in this tree): a page view is logged.
 */
object SubscriptionTracker {
    @JvmStatic
    fun trackPageShown() {
        Logger4.info("SubscriptionTracker", "page shown")
    }
}
