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

    /** An event given by its ids (event, page, feature, ...): logged. */
    @JvmStatic
    fun track(vararg ids: Int) {
        Logger4.info("EventTracker", "[track] ${ids.joinToString("/")}: no engine")
    }
}
