package us.zoom.proguard

/**
 * Stand-in for the meeting engine's share helper (not in this tree): no meeting, so the all-screens
 * share is off.
 */
object ShareUtils {
    @JvmStatic
    fun isEnhanceMultishareOn(): Boolean = false
}
