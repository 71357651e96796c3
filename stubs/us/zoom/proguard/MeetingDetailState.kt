package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the meeting chat's meeting: its number and id.
data class MeetingDetailState(val meetingNum: Long = 0, val meetingId: String = "")
