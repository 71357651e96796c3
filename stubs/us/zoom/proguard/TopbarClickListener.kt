package us.zoom.proguard

/**
 * Stand-in for the top bar's click listener (not in this tree): what the bar's host is told of a click; a
 * true answer takes the click over from the bar. Each is ignored unless the host overrides it.
 */
interface TopbarClickListener {
    fun onMeetingTitleClicked(): Boolean = false
    fun onMyNotesClicked(): Boolean = false
    fun onMoreClicked(): Boolean = false
    fun onSwitchCameraClicked(): Boolean = false
    fun onSoundOutputClicked(): Boolean = false
    fun onRoomOptionClicked(): Boolean = false
    fun onShareModeClicked(): Boolean = false
    fun onGalleryModeClicked(): Boolean = false
    fun onSpeakerModeClicked(): Boolean = false
    fun onCarModeClicked(): Boolean = false
    fun onMinimizeClicked(): Boolean = false
    fun onTransferRoomClicked(): Boolean = false
    fun onAicClicked(): Boolean = false
}
