/*
 * Hosts meeting tips and disclaimers in a Compose view inside the conference activity, and turns
 * show and remove requests into events on a shared tip event bus. initialize builds a tip page and
 * renders it inside a themed scaffold. It then starts a tip manager and a disclaimer manager, both
 * given the same data source, scope, SDK manager and event bus, and launches a coroutine that
 * binds the tip view model. The public show and remove methods never touch those managers
 * directly; they only post TipEvents to the bus. uninitialize stops both managers, cancels the
 * binding job and clears the page.
 */
package com.belrozo.videobox.conference.ui.tip

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import us.zoom.proguard.ConfActivity as ZmConfActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.DisclaimerManager
import us.zoom.proguard.DisclaimerTipData
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.MeetingTipManager
import us.zoom.proguard.TipEvent
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

/**
 * Compose-based meeting tip host.
 * Initialized only when [R.id.tip_layer_for_compose] is a [ComposeView].
 */
class ZmComposeTipCompat {

    companion object {
        private const val TAG = "ZmComposeTipCompat"
    }

    /**
     * Rebuilt on each initialize and read during composition by renderPageContent, so after
     * uninitialize the host renders no page.
     */
    private var tipPage: ZmMeetingTipPage? = null
    private var tipManager: MeetingTipManager? = null
    private var disclaimerManager: DisclaimerManager? = null
    /**
     * Keeps the tip view model bound; it is cancelled on re-initialize and on uninitialize, which
     * ends that binding.
     */
    private var launchJob: Job? = null

    fun initialize(activity: ZmConfActivity) {
        Logger4.log(TAG, "[initialize()] initializing ZmComposeTipCompat")
        // Returns before touching any field if the view is missing or is not a ComposeView, so
        // managers from an earlier initialize keep running.
        val tipHost = activity.findViewById<View>(R.id.tip_layer_for_compose) as? ComposeView ?: return

        // Stops whatever a previous initialize started, so repeated calls don't leave two sets of
        // managers on the same bus.
        tipManager?.stop()
        disclaimerManager?.stop()
        launchJob?.cancel()

        tipPage = ZmMeetingTipPage(
            AiInterpreterServiceLocator.meetingService().layoutService().tipViewModel(),
            activity,
            null
        )
        // The content lambda reads tipPage when it composes, which is why tipPage is assigned just
        // above.
        tipHost.setContent { renderTipHost() }

        val manager = MeetingTipManager(
            AiInterpreterServiceLocator.dataSource(),
            AiInterpreterServiceLocator.scope(),
            ZmMeetingSDKMgr,
            AiInterpreterServiceLocator.tipEventBus()
        ).apply { start() }
        tipManager = manager

        val disclaimerMgr = DisclaimerManager(
            AiInterpreterServiceLocator.dataSource(),
            AiInterpreterServiceLocator.scope(),
            ZmMeetingSDKMgr,
            AiInterpreterServiceLocator.tipEventBus()
        ).apply { start() }
        disclaimerManager = disclaimerMgr

        launchJob?.cancel()
        // bind receives the launched coroutine's own scope, so cancelling launchJob also cancels
        // the binding.
        launchJob = AiInterpreterServiceLocator.scope().launch {
            AiInterpreterServiceLocator.meetingService().layoutService().tipViewModel().bind(this)
        }
        Logger4.log(TAG, "[initialize()] ZmComposeTipCompat initialized successfully")
    }

    fun uninitialize() {
        Logger4.log(TAG, "[uninitialize()] uninitializing ZmComposeTipCompat")
        tipManager?.stop()
        tipManager = null
        disclaimerManager?.stop()
        disclaimerManager = null
        launchJob?.cancel(null)
        launchJob = null
        // The page is cleared only after the managers and the binding job are stopped.
        tipPage?.clear()
        tipPage = null
        Logger4.log(TAG, "[uninitialize()] ZmComposeTipCompat uninitialized successfully")
    }

    /**
     * Like every show and remove method below, this only logs and posts one event on the locator
     * scope, with no use of this class's fields, so it needs no null checks.
     */
    fun removeAllMeetingTips() {
        Logger4.log(TAG, "[removeAllMeetingTip()] removing all meeting tips")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.RemoveAllTipsAction
        )
    }

    @Composable
    private fun renderTipHost() {
        // Every tip is drawn inside a scaffold that uses the TipStyle theme.
        ZmScaffold(
            ComposeTheme.TipStyle
        ) {
            renderPageContent()
        }
    }

    @Composable
    private fun renderPageContent() {
        // Renders nothing while tipPage is null, that is, before initialize or after uninitialize.
        tipPage?.MainPage()
    }

    fun showMeetingTip(meetingBaseTipData: MeetingBaseTipData) {
        Logger4.log(TAG, "[showMeetingTip()] showing tip with data=$meetingBaseTipData")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.ShowTipAction(meetingBaseTipData)
        )
    }

    fun removeMeetingTip(tipsID: MeetingTipsID) {
        Logger4.log(TAG, "[removeMeetingTip()] removing tip with ID=$tipsID")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.RemoveTipAction(tipsID)
        )
    }

    fun showDisclaimerTip(disclaimerTip: DisclaimerTipData) {
        Logger4.log(TAG, "[showDisclaimerTip()] showing disclaimer with data=$disclaimerTip")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.ShowDisclaimerAction(disclaimerTip)
        )
    }

    fun removeDisclaimerTip(disclaimerId: String) {
        Logger4.log(TAG, "[removeDisclaimerTip()] removing disclaimer with ID=$disclaimerId")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.RemoveDisclaimerAction(disclaimerId)
        )
    }

    fun removeAllDisclaimers() {
        Logger4.log(TAG, "[removeAllDisclaimers()] removing all disclaimers")
        AiInterpreterServiceLocator.tipEventBus().post(
            AiInterpreterServiceLocator.scope(),
            TipEvent.RemoveAllDisclaimersAction
        )
    }
}
