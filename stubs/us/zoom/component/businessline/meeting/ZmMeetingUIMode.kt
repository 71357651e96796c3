package us.zoom.component.businessline.meeting

/** Stand-in for the meeting UI's layout mode (not in this tree): the phone layout or the tablet one. */
enum class ZmMeetingUIMode {
    PHONE,
    TABLET
}
