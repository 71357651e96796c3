package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's subscription telemetry (not in this tree): a page view or an event is logged.
 */
object SubscriptionTracker {
    @JvmStatic
    fun trackPageShown() {
        Logger4.info("SubscriptionTracker", "page shown")
    }

    @JvmStatic
    fun trackPageShown(location: Int, hasFreeTrial: Boolean, trackingContext: String) {
        Logger4.info("SubscriptionTracker", "page shown at $location, free trial $hasFreeTrial: $trackingContext")
    }

    @JvmStatic
    fun trackEvent(event: Int, trackingContext: String, source: String) {
        Logger4.info("SubscriptionTracker", "event $event from $source: $trackingContext")
    }
}
