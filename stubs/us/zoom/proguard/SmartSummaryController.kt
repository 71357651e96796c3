package us.zoom.proguard

/**
 * Stand-in for the engine's meeting summary switch (the engine is not here): with no meeting there
 * is no summary to turn on or off, so the request is logged.
 */
object SmartSummaryController {
    fun setSummaryEnabled(enabled: Boolean) {
        Logger4.info("SmartSummaryController", "[setSummaryEnabled] $enabled, no engine")
    }
}
