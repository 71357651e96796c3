package us.zoom.meeting.inperson

import us.zoom.proguard.InPersonMeetingController

/**
 * Stand-in for the personal-meeting manager (not in this tree), as its built callers reach it: the
 * running meeting's API ([InPersonMeetingController]). **Engine stand-in**: the meeting API is the
 * engine's meeting, which is not here, so there is none and every caller takes its "no meeting"
 * path.
 */
object ZmPersonalMeetingMgr {
    @JvmStatic
    fun getMeetingApi(): InPersonMeetingController? = null
}
