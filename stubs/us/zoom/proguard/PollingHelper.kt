package us.zoom.proguard

/**
 * Stand-in for the engine's meeting polls (the engine is not here): with no meeting there is no
 * poll or quiz running, so no polling info; opening the polling view is logged.
 */
object PollingHelper {
    @JvmStatic
    fun getPollingInfo(): PollingInfo? = null

    @JvmStatic
    fun showPollingView() {
        Logger4.info("PollingHelper", "[showPollingView] no poll without the engine")
    }
}
