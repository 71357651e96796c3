package us.zoom.proguard

/** Stand-in for the meeting engine's webinar permissions (the native engine is not rebuilt here): with no webinar, attendees may not raise a hand. */
object WebinarPermissionUtils {
    @JvmStatic
    fun canAttendeeRaiseHand(): Boolean = false
}
