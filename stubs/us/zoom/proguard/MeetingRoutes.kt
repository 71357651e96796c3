package us.zoom.proguard

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene

/**
 * Stand-in for the meeting layout's routes (not in this tree): the root page's fallback route, shown until the
 * meeting is ready (the route of no scene, as `PopupEventMapper.routeForScene` names scenes).
 */
enum class MeetingRoutes(val route: String) {
    fallback(IZmMeetingScene.None.name)
}
