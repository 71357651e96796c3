package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene

/**
 * Stand-in for the meeting's scene manager (not in this tree), as the share viewer's manager tells it that share
 * sources appeared and the tablet's root page asks for the scene shown.
 */
interface MeetingSceneMgr {
    fun onShareSourcesAppeared()
    fun currentScene(): IZmMeetingScene
}
