/*
 * Receives pre-meeting lifecycle callbacks and forwards each one, after logging it, to the meeting
 * list state and meeting data source exposed by BillingRepository. Most events refresh the list
 * state and ask the data source to refresh its meeting list; banner, calendar and notes events
 * push their arguments into the list state instead. Login clears the loaded flag, loads meetings
 * and then registers a network listener. Logout removes that listener first, then clears the data
 * source. The single listener field is shared by both paths, so repeated logins register at most
 * one listener.
 */
package us.zoom.premeeting.data.datasource

import kotlinx.coroutines.launch
import us.zoom.libtools.receiver.NetworkStatusReceiver
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.CrossBannerItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.PreMeetingCallback

class ZmPreMeetingCallbackImpl : PreMeetingCallback {

    /**
     * Kept so logout can remove the same instance it added; null means no listener is currently
     * registered.
     */
    private var networkListener: NetworkStatusReceiver.NetworkStatusListener? = null

    companion object {
        private const val TAG = "ZmPreMeetingCallbackImpl"
    }

    override fun onConfProcessStarted() {
        Logger4.info(TAG, "onConfProcessStarted() called ")
        BillingRepository.getMeetingListState().refresh()
        BillingRepository.getMeetingDataSource().refreshMeetingList()
    }

    override fun onConfProcessStoped() {
        Logger4.info(TAG, "onConfProcessStoped() called ")
        BillingRepository.getMeetingListState().refresh()
        BillingRepository.getMeetingDataSource().refreshMeetingList()
    }

    override fun onLogin() {
        Logger4.info(TAG, "onLogin: ")
        // The loaded flag is cleared before loadMeetings so the data source treats its contents as
        // not yet loaded for this session.
        BillingRepository.getMeetingDataSource().setLoaded(false)
        BillingRepository.onLogin()
        BillingRepository.getMeetingDataSource().loadMeetings()
        BillingRepository.getMeetingListState().refresh()
        registerNetworkListener()
    }

    override fun onLogout() {
        Logger4.info(TAG, "onLogout: ")
        // Removed first so network changes stop triggering My Notes refreshes once logout begins.
        unregisterNetworkListener()
        BillingRepository.onLogout()
        BillingRepository.getMeetingDataSource().setLoaded(false)
        BillingRepository.getMeetingDataSource().clear()
    }

    override fun onCallStateChanged(callStatus: Long) {
        Logger4.info(TAG, "onCallStateChanged() called")
        BillingRepository.getMeetingListState().refresh()
        // The updater runs only when an activity exists, and nothing happens if the repository
        // returns no call status updater.
        BillingRepository.getActivity()?.let {
            BillingRepository.getCallStatusUpdater()?.update(it)
        }
        BillingRepository.getMeetingDataSource().refreshMeetingList()
    }

    override fun refreshMeetingListStatus() {
        Logger4.info(TAG, "refreshMeetingListStatus() called ")
        BillingRepository.getMeetingDataSource().refreshMeetingList()
    }

    override fun refreshMeetingListBillingBannerState(show: Boolean) {
        Logger4.info(TAG, "refreshMeetingListBillingBannerState() called show=${show} ")
        BillingRepository.getMeetingListState().updateBillingBannerState(show)
    }

    override fun onCalendarBiSyncOptionChanged(
        isShowCalendarBiSyncFeatureTips: Boolean,
        workspaceDomain: String
    ) {
        Logger4.info(
            TAG,
            "onCalendarBiSyncOptionChanged() called isShowCalendarBiSyncFeatureTips=$isShowCalendarBiSyncFeatureTips workspaceDomain=$workspaceDomain"
        )
        BillingRepository.getMeetingListState()
            .updateCalendarBiSyncOption(isShowCalendarBiSyncFeatureTips, workspaceDomain)
    }

    override fun onCalendarEventResult(show: Boolean, resId: Int) {
        Logger4.info(TAG, "onCalendarEventResult() called show=$show resId=$resId")
        BillingRepository.getMeetingListState().updateCalendarEventResult(show, resId)
    }

    /**
     * Only logs; no state is touched.
     */
    override fun onRefreshOnZoomView() {
        Logger4.info(TAG, "onRefreshOnZoomView() called ")
    }

    override fun onMyNotesUpdate() {
        Logger4.info(TAG, "onMyNotesUpdate() called ")
        BillingRepository.getMeetingListState().refreshMyNotes()
    }

    override fun onTransferMeetingRefreshed(transferMeetingItems: List<CrossBannerItem>) {
        Logger4.info(
            TAG,
            "onTransferMeetingRefreshed() called with ${transferMeetingItems.size} items"
        )
        // The list state is refreshed before the new transfer items reach the data source.
        BillingRepository.getMeetingListState().refresh()
        BillingRepository.getMeetingDataSource().updateTransferMeetingItems(transferMeetingItems)
    }

    // Refreshes My Notes whenever the network status changes.
    private fun registerNetworkListener() {
        // This guard stops repeated onLogin calls from adding a second listener.
        if (networkListener != null) {
            return
        }
        networkListener = object : NetworkStatusReceiver.NetworkStatusListener {
            override fun networkStatusChanged(
                isCurConnected: Boolean,
                curType: Int,
                curIp: String,
                isLastConnected: Boolean,
                lastType: Int,
                lastIP: String
            ) {
                // Every connection detail is ignored, so any network change, whether connecting or
                // disconnecting, refreshes My Notes as a coroutine on the repository scope.
                BillingRepository.getScope().launch {
                    onMyNotesUpdate()
                }
            }
        }
        BillingRepository.addNetworkStatusListener(networkListener!!)
    }

    private fun unregisterNetworkListener() {
        // A logout with no registered listener does nothing; the field is reset so a later login
        // can register again.
        networkListener?.let {
            BillingRepository.removeNetworkStatusListener(it)
            networkListener = null
        }
    }
}
