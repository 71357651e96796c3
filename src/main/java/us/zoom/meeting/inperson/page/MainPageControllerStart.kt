/*
 * Passes the given activity to the controller's onActivityStart and returns once that call
 * returns.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController

internal suspend fun startControllerOnMainPage(
    controller: ZmPersonalMeetingPageController,
    activity: FragmentActivity,
) {
    controller.onActivityStart(activity)
}
