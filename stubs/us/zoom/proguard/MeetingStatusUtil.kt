package us.zoom.proguard

/**
 * Stand-in for the meeting engine's docs-start state (the native engine is not rebuilt here): with
 * no meeting, no docs share is being started, and the web whiteboard is neither supported nor blocked or restricted.
 */
object MeetingStatusUtil {
    @JvmStatic
    fun isActive(): Boolean = false

    @JvmStatic
    fun isWebWbSupported(): Boolean = false

    @JvmStatic
    fun isWebWbOpenBlocked(): Boolean = false

    @JvmStatic
    fun isWebWbOpenRestricted(): Boolean = false
}
