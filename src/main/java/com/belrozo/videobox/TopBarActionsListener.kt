/*
 * Handles the two top-bar actions. The primary action logs, tracks, then opens aic for the given
 * id in the configure's activity. The secondary action tracks and logs, then asks a located
 * NavRequestService for a request hosted on that activity and executes it.
 */
package com.belrozo.videobox

import us.zoom.android.navigation.ZmNavigationTopBarData
import us.zoom.proguard.NavigationLog
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.NavRequestParams
import us.zoom.proguard.NavRequestService
import us.zoom.proguard.ServiceLocator2
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey

class TopBarActionsListener(
    private val configure: ZmNavigationBarConfigure
) : ZmNavigationTopBarData.ActionsListener {
    override fun onPrimaryAction(uniqueId: String) {
        NavigationLog.log(NavigationLogTag.TAG, "open aic: $uniqueId")
        NavigationTracker.trackOpenAic()
        val activity = configure.activity
        configure.openAic(activity, uniqueId)
    }

    override fun onSecondaryAction(uniqueId: String) {
        NavigationTracker.trackOpenProfile()
        NavigationLog.log(NavigationLogTag.TAG, "open profile: $uniqueId")
        // Tracking and logging have already run when this returns early, so a missing service
        // still counts as an open-profile event but navigates nowhere.
        val service =
            ServiceLocator2.locate<NavRequestService>(NavRequestService::class.java) ?: return
        // The uniqueId is only logged; the request carries just a NullKey hosted on the activity,
        // and a null request is skipped.
        service.createRequest(
            NavRequestParams(
                NullKey().setHost(
                    Host.buildActivityHost(configure.activity)
                )
            )
        )?.execute(null)
    }

}
