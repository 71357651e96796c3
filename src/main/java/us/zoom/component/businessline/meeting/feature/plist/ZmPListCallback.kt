/*
 * Gathers participant-list and deepfake-status callbacks, turns the affected nodes into string
 * user keys, and hands them to a PListListener in batches. Dialog requests are forwarded at once
 * as SHOW events on the event bus. List callbacks add keys to pendingKeys, and markListChanged
 * sets a flag. A coroutine started by startListening sends the keys, waits, then sends the flag,
 * in alternating half-second slots. stopListening unregisters from both sinks and cancels that
 * loop.
 */
package us.zoom.component.businessline.meeting.feature.plist

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyListProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDeepfakeUniversalUiSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.DeepfakeUiObserver
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.PListCallback2
import us.zoom.proguard.PListListener
import us.zoom.proguard.PollDialogParams
import us.zoom.proguard.QaDialogParams
import us.zoom.proguard.UserDialogParams
import us.zoom.proguard.WebinarDialogParams

class ZmPListCallback(
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus,
    private val sdk: ConfSdk,
    private val interf: PListListener
) :
    PListCallback2, DeepfakeUiObserver {
    companion object {
        private const val TAG = "ZmPListCallbacks"
    }

    /**
     * User keys waiting to be sent. Because this is a set, a user reported several times in one
     * window is delivered once. It is emptied after each send.
     */
    private val pendingKeys = mutableSetOf<String>()
    /**
     * Set by markListChanged and reset by the loop right after onDisplayedListChanged is called.
     */
    private var listChanged = false
    /**
     * Handle to the batching loop, kept so stopListening can cancel it; null until startListening
     * runs.
     */
    private var listenJob: Job? = null

    /* start - deepfakeui common event listener */
    override fun onUserDeepfakeStatusUpdate(confInstInfo: ConfInstInfo2, userId: Long, status: Int) {
        Logger4.debug(TAG, "OnUserDeepfakeStatusUpdate, confInstInfo=$confInstInfo, userId=$userId, status=$status")
        // Builds a user key from the instance type, room ID and user ID, so deepfake status
        // updates join the same pending set as list changes.
        pendingKeys.add(PListUserKey.keyOf(UuiConfUserKeyProto.newBuilder().setConfInstType(confInstInfo.confInstType).setRoomID(confInstInfo.getRoomID()).setUserID(userId).build()))
    }
    /* end - deepfakeui common event listener */

    override fun OnAudioOnlyHintUpdated(nodeKeys: UuiPListNodeKeyListProto) {
        // Audio-only hint changes are queued like status changes for the listed users.
        pendingKeys.addAll(mapUserKeys(nodeKeys))
    }

    override fun OnUiShouldPopTurnOnMuteOnEntryDlg() {
        mainScope.launch {
            val selfUserKey = sdk.confApi().confInstManager().defaultConfInst()
            // The default conference instance always gets the mute-on-entry flag; the additional
            // instance gets it only when AiFeatureConfig.isEnabled() returns true.
            sdk.confApi().getAudioApi().getAudioController().run {
                setShouldPopMuteOnEntryDialog(selfUserKey, true)
                if (AiFeatureConfig.isEnabled()) {
                    val zaUserKey = sdk.confApi().confInstManager().additionalConfInst()
                    setShouldPopMuteOnEntryDialog(zaUserKey, true)
                }
            }
        }
    }

    /**
     * The primary and secondary user action dialogs differ only in the third PollDialogParams
     * argument, which is true here and false in showSecondaryUserActionDialog.
     */
    override fun showUserActionDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {
        eventBus.emitDialogEventInScope(
            this.mainScope,
            ZmMeetingDialogEvent.PollParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                PollDialogParams(userName, nodeKey, true)
            )
        )
    }

    override fun showSecondaryUserActionDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {
        eventBus.emitDialogEventInScope(
            this.mainScope,
            ZmMeetingDialogEvent.PollParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                PollDialogParams(userName, nodeKey, false)
            )
        )
    }

    override fun showWebinarDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {
        eventBus.emitDialogEventInScope(
            this.mainScope,
            ZmMeetingDialogEvent.WebinarParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                WebinarDialogParams(userName, nodeKey)
            )
        )
    }

    override fun showUserDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {
        eventBus.emitDialogEventInScope(
            this.mainScope,
            ZmMeetingDialogEvent.UserParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                UserDialogParams(userName, nodeKey)
            )
        )
    }

    override fun showMeetingDialog(confInstInfo: ConfInstInfo2) {
        eventBus.emitDialogEventInScope(
            this.mainScope,
            ZmMeetingDialogEvent.QaParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                QaDialogParams(confInstInfo)
            )
        )
    }

    /**
     * Forwarded at once rather than batched; confInstInfo is not used.
     */
    override fun refreshList(confInstInfo: ConfInstInfo2) {
        interf.refreshList()
    }

    /**
     * Only records the change. The listener hears about it at the loop's next list slot, up to
     * about one second later.
     */
    override fun markListChanged(confInstInfo: ConfInstInfo2) {
        listChanged = true
    }

    /**
     * Additions produce no pending keys here.
     */
    override fun onUserListAdded(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {
    }

    override fun onUserListChanged(
        confInstInfo: ConfInstInfo2,
        nodeKeys: UuiPListNodeKeyListProto
    ) {
        pendingKeys.addAll(mapUserKeys(nodeKeys))
    }

    override fun onUserListRefreshed(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {
        pendingKeys.addAll(mapUserKeys(nodeKeys))
    }

    override fun onUserListUpdated(
        confInstInfo: ConfInstInfo2,
        nodeKeys: UuiPListNodeKeyListProto
    ) {
        pendingKeys.addAll(mapUserKeys(nodeKeys))
    }

    override fun onUserListRemoved(
        confInstInfo: ConfInstInfo2,
        nodeKeys: UuiPListNodeKeyListProto
    ) {
        pendingKeys.addAll(mapUserKeys(nodeKeys))
    }

    /**
     * Turns each node's user key into a string through PListUserKey.keyOf. Nodes that share a user
     * collapse to one entry once added to the set.
     */
    private fun mapUserKeys(list: UuiPListNodeKeyListProto) =
        list.nodeKeysList.map { PListUserKey.keyOf(it.userKey) }

    override fun onConfInstInfoClosed(confInstInfo: ConfInstInfo2) {
    }

    override fun onConfInstInfoReady(confInstInfo: ConfInstInfo2) {
    }

    fun startListening() {
        ZmPListUniversalUISink.observe(this)
        ZmDeepfakeUniversalUiSink.observe(this)
        // Batches pending user status and list changes, dispatching them alternately every 500 ms
        listenJob = mainScope.launch {
            while (isActive) {
                delay(500)
                if (pendingKeys.isNotEmpty()) {
                    Logger4.debug(TAG, "dispatchUserStatus, ${pendingKeys.size} changed")
                    // Passes a copy, so clearing the set on the next line does not change the list
                    // the listener received.
                    interf.onUserStatusChanged(pendingKeys.toList())
                    pendingKeys.clear()
                }
                // The second delay separates the key dispatch from the list dispatch, so each runs
                // once per second.
                delay(500)
                if (listChanged) {
                    Logger4.debug(TAG, "dispatchUserList, displayed list changed")
                    interf.onDisplayedListChanged()
                    listChanged = false
                }
            }
        }
    }

    fun stopListening() {
        // Both sinks are unobserved before the loop is cancelled, mirroring the order in
        // startListening.
        ZmPListUniversalUISink.unobserve(this)
        ZmDeepfakeUniversalUiSink.unobserve(this)
        listenJob?.cancel()
    }
}
