package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-companion settings of the running meeting (not in this tree),
 * which the native engine holds. The engine is not here (see README): no meeting runs, so the
 * companion is neither enabled nor running.
 */
object AICPlusSettings {
    @JvmStatic fun isAICEnabled(): Boolean = false
    @JvmStatic fun isAICRunning(): Boolean = false
}
