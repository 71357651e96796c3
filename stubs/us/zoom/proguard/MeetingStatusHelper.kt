package us.zoom.proguard

/** Stand-in for the engine's meeting-status helper (not in this tree): with the engine stand-in no conference connects. */
object MeetingStatusHelper {
    fun isConfConnected(): Boolean = false
}
