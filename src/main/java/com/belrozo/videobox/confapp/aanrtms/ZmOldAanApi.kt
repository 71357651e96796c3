/*
 * Implements AanApi by returning the two data resources given at construction and by routing UI
 * requests to AanDialogFragment's launcher or to ConfManager. showAppDetailPage opens the app's
 * detail either as a URL through DisplayUtils or through ConfManager.openAppDetail.
 */
package com.belrozo.videobox.confapp.aanrtms

import app.aan.ui.AanDialogFragment
import android.content.Context
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AanApi
import us.zoom.proguard.AanAppsDataResource as AppsDataResource
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfManager
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.AanMeetingDataResource as MeetingDataResource

class ZmOldAanApi(private val appsDataResource: AppsDataResource, private val meetingDataResource: MeetingDataResource) : AanApi {
    override fun getAppsDataResource(): AppsDataResource {
        return appsDataResource
    }

    override fun getMeetingDataResource(): MeetingDataResource {
        return meetingDataResource
    }

    override fun showAanViewApps(context: Context) {
        AanDialogFragment.Launcher.toggle(context)
    }

    override fun closeAanPage(context: Context) {
        AanDialogFragment.Launcher.dismissIfShowing(context)
    }

    override fun showAppDetailPage(
        context: Context,
        appId: String,
        userSystemBrowser: Boolean,
    ): Boolean {
        // The URL path is taken when userSystemBrowser is true or when the current instance's open
        // mode is non-zero. For example, mode 0 with the flag false calls openAppDetail and
        // returns true, while mode 1 returns false, and a null URL opens nothing.
        return if (userSystemBrowser || ConfContext.getInstance().getAppDetailOpenMode(ZmMeetingSDKMgr.getInstance().getConfInstInfo()) != 0) {
            val link = ConfManager.getAppDetailUrl(appId)
            if (link != null)
                DisplayUtils.openUrl(context, link)
            false
        } else {
            ConfManager.openAppDetail(appId)
            true
        }
    }

}
