package us.zoom.proguard

/**
 * Stand-in for the meeting engine's feature flags for the host tools (not in this tree): whether the
 * host tools' pages are on for the meeting in progress; with the engine stand-in there is no meeting,
 * so they are not.
 */
object FeatureFlags {
    @JvmStatic
    fun isHostToolsPageEnabled(): Boolean = false
}
