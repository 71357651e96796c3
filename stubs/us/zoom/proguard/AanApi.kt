package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the AAN API that a meeting framework registers with `ZmAanUiMgr` (not in this tree): the apps' and
 * the meeting's data, and the pages it opens and closes.
 */
interface AanApi {
    fun getAppsDataResource(): AanAppsDataResource
    fun getMeetingDataResource(): AanMeetingDataResource
    fun showAanViewApps(context: Context)
    fun closeAanPage(context: Context)
    fun showAppDetailPage(context: Context, appId: String, userSystemBrowser: Boolean): Boolean
}
