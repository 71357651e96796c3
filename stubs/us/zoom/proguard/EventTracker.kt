package us.zoom.proguard

/** Stand-in for the engine's event tracking (the native engine is not rebuilt here): an event is logged. */
object EventTracker {
    @JvmStatic
    fun trackEvent(event: Int) {
        Logger4.info("EventTracker", "[trackEvent] $event: no engine")
    }

    @JvmStatic
    fun trackEvent(event: Int, feature: Int) {
        Logger4.info("EventTracker", "[trackEvent] $event/$feature: no engine")
    }
}
