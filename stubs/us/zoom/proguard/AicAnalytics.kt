package us.zoom.proguard

/**
 * Stand-in for the AI companion's analytics (not in this tree): a turn-off (its key, id and extra, and whether the
 * assets were deleted) is reported. The telemetry it would send is the engine's, not here: the report is logged.
 */
object AicAnalytics {
    fun trackTurnOff(key: String, id: Long, extra: String?, deleteAssets: Boolean) {
        Logger4.i("AicAnalytics", "turn-off %s id=%d extra=%s delete assets=%b", key, id, extra, deleteAssets)
    }
}
