/*
 * Exposes meeting web whiteboard capabilities as static entry points that forward to the
 * controller from MeetingWebWbMgr or to MeetingStatusUtil checks. addObserver and removeObserver
 * attach the manager to an activity and detach it again. Refresh signals travel through
 * MeetingWebWbMgr.wbUiNotifyFlow. notifyRefresh reports a page load to whichever notifier is
 * current. collectRefreshWbWebStatus relays that notifier's refresh stream to a callback on the
 * main thread.
 */
package us.zoom.component.businessline.meeting.feature.webwb

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import us.zoom.component.features.webwhiteboard.ui.canvas.ZMWbCanvasFragmentKt
import us.zoom.component.features.webwhiteboard.ui.dialog.ZmOpenWhiteboardTipDialog
import us.zoom.proguard.DashboardNavigator
import us.zoom.proguard.DashboardType
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStatusUtil
import us.zoom.proguard.MeetingWebWbMgr

object MeetingWebWbCapabilityProvider {
    private const val TAG = "MeetingWebWbCapabilityProvider"

    @JvmStatic
    fun isWebWbEnabled(): Boolean = MeetingWebWbMgr.webWbController().isWebWbEnabled()

    @JvmStatic
    fun removeObserver(activity: FragmentActivity) {
        Logger4.info(TAG, "removeObserve")
        MeetingWebWbMgr.removeObserver(activity)
    }

    /**
     * Short-circuit evaluation means the blocked and restricted checks run only when web
     * whiteboard is supported. The result is true only if it is supported and neither blocked nor
     * restricted.
     */
    @JvmStatic
    fun canOpenWebWb(): Boolean {
        return isMeetingWebWbSupported()
                && !MeetingStatusUtil.isWebWbOpenBlocked()
                && !MeetingStatusUtil.isWebWbOpenRestricted()
    }

    @JvmStatic
    fun notifyRefresh() {
        // Does nothing while no notifier has been published, that is, while the flow value is
        // null.
        MeetingWebWbMgr.wbUiNotifyFlow.value?.notifyPageLoaded()
    }

    /**
     * Runs [onRefresh] on the main thread each time the current web whiteboard UI notifier
     * asks for a refresh; switches to a newly published notifier when it changes.
     */
    suspend fun collectRefreshWbWebStatus(onRefresh: suspend () -> Unit) {
        // Any new emission cancels collection of the previous notifier's refresh flow. After a
        // null emission no callbacks run until a non-null notifier is published.
        MeetingWebWbMgr.wbUiNotifyFlow.collectLatest { wbUiNotify ->
            if (wbUiNotify == null) {
                Logger4.info(TAG, "collectRefreshWbWebStatus: wbUiNotify is null, waiting for initialize")
                return@collectLatest
            }
            wbUiNotify.wbWebStatusRefreshFlow.collect {
                // Main.immediate runs onRefresh without redispatching when the caller is already
                // on the main thread. Collection waits for onRefresh to return, so refreshes are
                // handled one at a time.
                withContext(Dispatchers.Main.immediate) {
                    onRefresh()
                }
            }
        }
    }

    fun isWebWbActive(): Boolean = MeetingWebWbMgr.webWbController().isWebWbActive()

    @JvmStatic
    fun stopSharing(includeOthers: Boolean) = MeetingWebWbMgr.webWbController().stopSharing(includeOthers)

    @JvmStatic
    fun startWebWb(activity: FragmentActivity?) = MeetingWebWbMgr.webWbController().startWebWb(activity)

    @JvmStatic
    fun showDashboard(activity: FragmentActivity?) {
        // Watch-only mode returns before any navigation. A null activity only logs and shows
        // nothing.
        if(HostHelper.isWatchOnlyUserMode()){
            Logger4.warn(TAG, "[showDashboard] block by watch only user mode")
            return
        }
        Logger4.info(TAG, "[showDashboard]")
        activity?.let {
            DashboardNavigator.show(DashboardType.WHITEBOARD, it)
        }
    }

    fun showWhiteboardTipDialog(activity: FragmentActivity) {
        ZmOpenWhiteboardTipDialog.show(activity, 5)
    }

    @JvmStatic
    fun hideWebWb(activity: FragmentActivity) = MeetingWebWbMgr.webWbController().hideWebWb(activity)

    @JvmStatic
    fun isMeetingWebWbSupported(): Boolean = MeetingStatusUtil.isWebWbSupported()

    @JvmStatic
    fun addObserver(activity: FragmentActivity) {
        Logger4.info(TAG, "addObserve")
        MeetingWebWbMgr.addObserver(activity)
    }

    @JvmStatic
    fun setWebWbEnabled(on: Boolean) = MeetingWebWbMgr.webWbController().setWebWbEnabled(on)

    /**
     * Each call returns a new fragment instance.
     */
    fun createCanvasFragment(): Fragment = ZMWbCanvasFragmentKt()

    @JvmStatic
    fun resetWebWb() = MeetingWebWbMgr.webWbController().resetWebWb()

    fun refreshWebWb() {
        MeetingWebWbMgr.webWbController().refreshWebWb()
    }
}
