package us.zoom.proguard

/** Stand-in for the meeting engine's meeting duration (not in this tree; see "the engine stand-in"): no meeting, 0 seconds. */
class IDuration {
    fun getMeetingDuration(confInstInfo: ConfInstInfo2): Long = 0L
}
