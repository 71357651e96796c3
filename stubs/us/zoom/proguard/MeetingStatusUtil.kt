package us.zoom.proguard

/**
 * Stand-in for the meeting engine's docs-start state (the native engine is not rebuilt here): with
 * no meeting, no docs share is being started.
 */
object MeetingStatusUtil {
    @JvmStatic
    fun isActive(): Boolean = false
}
