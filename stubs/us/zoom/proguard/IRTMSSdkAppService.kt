package us.zoom.proguard

import android.app.Activity
import us.zoom.zapp.protos.ZappProtos

/** Stand-in for the RTMS SDK's app service (not in this tree) that the meeting framework hands `ConfManager`. */
interface IRTMSSdkAppService {
    fun downloadZappIcon(appId: String, block: (appId: String, iconDownloadPath: String?) -> Unit): Boolean?
    fun asyncGetIconDownloadPathAndDisplayNameOfZappHead(
        appId: String,
        block: (appId: String, appDisplayName: String, iconDownloadPath: String) -> Unit,
    ): ZappProtos.ZappHead?
    fun checkAppInstallState(appId: String)
    fun getAppDetailUrl(appId: String): String?
    fun initZappFrameworkBeforeRTMS()
    fun leaveMeeting(activity: Activity)
    fun onConfReady()
}
