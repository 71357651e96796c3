package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for the meeting SDK's session (not in this tree): one meeting's controllers, settings
 * and coroutine scope, which ZmMeetingSDKMgr replaces on reset and cancels on release.
 */
class MeetingSession {
    val meetingController: ConfMeetingController = object : ConfMeetingController {}
    val uiController: ConfUiController = object : ConfUiController {}
    val settings: ConfSettings = object : ConfSettings {}
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
