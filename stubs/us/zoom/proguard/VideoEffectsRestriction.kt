package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video-effects restriction (the engine is not rebuilt here; see
 * README): whether the meeting restricts video effects, and whether the user's setting overrides it.
 * No meeting runs, so nothing restricts them.
 */
object VideoEffectsRestriction {
    @JvmStatic
    fun isActive(): Boolean = false

    @JvmStatic
    fun isOverridden(): Boolean = false
}
