package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's control-panel state (not in this tree): whether the meeting's
 * control panel shows, as ZmMeetingControlPageController publishes it (hidden at first).
 */
data class ControlPanelState(val visible: Boolean = false)
