package us.zoom.component.businessline.meeting.lifecycle

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's lifecycle manager type (not in this tree): what `ZmMeetingLifecycleMgr` implements
 * and the tablet's root page asks (a conference instance's meeting state).
 */
interface IMeetingLifecycleMgr {
    fun initMeeting(commandLine: String, extraLibs: List<String>)
    fun releaseMeeting()
    fun beforeReloadMeeting()
    fun afterReloadMeeting()
    fun getMeetingState(info: ConfInstInfo2): IZmMeetingState
}
