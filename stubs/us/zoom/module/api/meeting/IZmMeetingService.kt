package us.zoom.module.api.meeting

import android.app.Activity
import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the meeting SDK's meeting service (its interface is not in this tree): what the apps screens ask of
 * the meeting module, which registers it with the service locator; that module's router is not here, so none is.
 */
interface IZmMeetingService : IZmService {
    fun openOrCloseVideo(open: Boolean)
    fun openZoomAppOnZR(appId: String, appName: String, appInstType: Int, homeUrl: String, fromMeeting: Boolean)
    fun writeZappOpenedInfo(appId: String, appName: String)
    fun startMeetingForZapp(activity: Activity, appId: String)
}
