package us.zoom.proguard

/** Stand-in for the engine's meeting-status helper (not in this tree): with the engine stand-in no conference connects. */
object MeetingStatusHelper {
    fun isConfConnected(): Boolean = false
    fun isSimulive(): Boolean = false
    fun isSimuliveInPracticeSession(): Boolean = false
    fun isInPersonalBO(): Boolean = false
    /** Whether the meeting's settings can be changed: no conference, so not. */
    fun isMeetingSettingsEnabled(): Boolean = false
}

