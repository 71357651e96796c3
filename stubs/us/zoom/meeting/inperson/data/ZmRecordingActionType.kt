package us.zoom.meeting.inperson.data

/** Stand-in for the personal meeting's recording actions (not in this tree): what a recording-bar button asks. */
enum class ZmRecordingActionType {
    Start,
    Pause,
    Resume,
    Stop,
}
