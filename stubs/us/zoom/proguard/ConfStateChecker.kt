package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference-state check (the native engine is not rebuilt here;
 * see README): with no engine there is no conference, so it is not enabled.
 */
object ConfStateChecker {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
