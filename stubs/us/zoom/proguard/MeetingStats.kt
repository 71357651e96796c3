package us.zoom.proguard

/** Stand-in for the client's meeting statistics (not in this tree): the engine's report is not here, so a joined meeting's number is logged. */
object MeetingStats {
    @JvmStatic
    fun record(meetingNo: Long) {
        Logger4.i("MeetingStats", "meeting joined from the car: $meetingNo")
    }
}
