/*
 * Connects the conference event bus to the in-meeting report manager. initialize() subscribes to
 * custom events, and uninitialize() cancels that subscription. A ReportToZoom event is turned into
 * a one-element report array and passed to startReport, but only while the supplied block returns
 * an activity.
 */
package com.belrozo.videobox.conference.ui.compat

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.meeting.report.ExpelAndReportUserInfo
import com.belrozo.videobox.confapp.meeting.report.ZmInMeetingReportMgr
import com.belrozo.videobox.conference.service.MessengerFactory
import us.zoom.proguard.ConfActivity as ZmConfActivity
import kotlinx.coroutines.Job
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.Logger4

/**
 * Listens for conference user action events and starts the in-meeting report flow.
 */
class ZmCustomEventListener(private val obtainAttachedActivityBlock: () -> ZmConfActivity?) {

    companion object {

        private const val TAG = "ZmCustomEventListener"
    }

    /**
     * Holds the live subscription. It is null before initialize() and after uninitialize().
     */
    private var job: Job? = null

    private fun initConfUserActionBiz() {
        // Cancelling first means repeated initialize() calls leave only one subscription active.
        job?.cancel()
        job = AiInterpreterServiceLocator.eventBus().subscribeCustomEvents(AiInterpreterServiceLocator.scope()) { event ->
            if (event is ConfEvent.ReportToZoom) {
                // When no activity is attached, the event is dropped.
                obtainAttachedActivityBlock()?.let { activity ->
                    val infos = event.userKey.toReportInfos()
                    Logger4.log(TAG, "[EventOnReportToZoom] startReport")
                    ZmInMeetingReportMgr.getInstance().startReport(activity, infos)
                }
            }
        }
    }

    private fun ConfAppProtos.UuiConfUserKeyProto.toReportInfos(): Array<ExpelAndReportUserInfo> {
        val user = MessengerFactory.getUserById(userID)
        // An unknown user gives an empty name, but the report still carries the userID.
        val userName = user?.screenName ?: ""
        return arrayOf(ExpelAndReportUserInfo(userName, "", userID, 1))
    }

    private fun cancelJob() {
        job?.cancel()
        // Clearing the field makes a second uninitialize(), or a later initialize(), start from no
        // job.
        job = null
    }

    fun initialize() {
        Logger4.log(TAG, "[initialize]")
        initConfUserActionBiz()
    }

    fun uninitialize() {
        Logger4.log(TAG, "[uninitialize]")
        cancelJob()
    }
}
