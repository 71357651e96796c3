/*
 * Decides which recording actions the current user may see and carries them out. updateMenuItems
 * reads role and recording state from HostHelper, CmrRecordingHelper and AiFeatureConfig and
 * builds a list of ToolbarMenuItem. That list is published through menuItems, which CMRMenu
 * collects. Each item's onClick calls a private handler. The handler either calls
 * CmrRecordingHelper directly or emits a dialog or tip event on eventBus within displayScope. The
 * list is rebuilt only at construction and after a successful pause, resume or start, so changes
 * made elsewhere stay invisible until one of those happens.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.cmr

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.CmrRecordingHelper
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.TipEvent
import us.zoom.proguard.ToolbarMenuItem
import us.zoom.videomeetings.R

/**
 * displayScope is the scope for every dialog and tip event emitted here. appCtx is used only to
 * load the info-barrier strings.
 */
class CMRMenuController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
    private val displayScope: CoroutineScope,
) {
    /**
     * The flow is seeded by calling updateMenuItems during construction, so the first list
     * reflects role and recording state at that moment.
     */
    private val mutableMenuItems: MutableStateFlow<List<ToolbarMenuItem>> = MutableStateFlow(updateMenuItems())
    val menuItems: StateFlow<List<ToolbarMenuItem>> = mutableMenuItems
    /**
     * Each builder creates a fresh item on every call. Only the request-host item sets enabled;
     * the others keep ToolbarMenuItem's default.
     */
    private fun getPauseRecordMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg_pause_recording_378194,
            iconResId = R.drawable.icon_record_pause,
            onClick = { onClickPauseRecord() },
        )

    private fun getRecordToHostAccountMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg__record_to_host_account_769647,
            iconResId = R.drawable.icon_record_start,
            onClick = { onClickRecordToHostAccount() },
        )

    private fun getResumeRecordMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg_resume_recording_378194,
            iconResId = R.drawable.icon_record_resume,
            onClick = { onClickResumeRecord() },
        )

    private fun getStartRecordMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg_start_recording_378194,
            iconResId = R.drawable.icon_record_start,
            onClick = { onClickStartRecord() },
        )

    private fun getStartSmartRecordMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg_smart_recording_desc_588772,
            iconResId = R.drawable.icon_record_start,
            onClick = { onClickStartSmartRecord() },
        )

    private fun getStopRecordMenuItem() =
        ToolbarMenuItem(
            titleResId = R.string.zm_msg_stop_recording_378194,
            iconResId = R.drawable.icon_record_stop,
            onClick = { onClickStopRecord() },
        )

    private fun getRequestHostToRecordMenuItem(enabled: Boolean) =
        ToolbarMenuItem(
            titleResId = R.string.zm_menu_request_host_record_608902,
            iconResId = R.drawable.icon_record_start,
            onClick = { onClickRequestHostToRecord() },
            enabled = enabled,
        )

    private fun onClickPauseRecord() {
        Logger4.debug(TAG, "[onClickPauseRecord()]")
        val result = CmrRecordingHelper.pauseRecording()
        Logger4.debug(TAG, "[onClickPauseRecord()] result=$result")
        // The menu is refreshed only on success, so a failed pause leaves the Pause and Stop items
        // in place.
        if (result) refreshMenuItems()
    }

    private fun onClickRecordToHostAccount() {
        Logger4.debug(TAG, "[onClickRecordToHostAccount()]")
        // This goes through onClickStartRecord, so the info-barrier tip and the start-blocked
        // check still apply to this entry.
        if (CmrRecordingHelper.isParticipantAllowedToStartCMR()) onClickStartRecord() else Logger4.warn(TAG, "[onClickRecordToHostAccount()] participant not allowed to start CMR")
    }

    private fun onClickRequestHostToRecord() {
        Logger4.debug(TAG, "[onClickRequestHostToRecord()]")
        val cmr = CmrRecordingHelper
        val hasHostInMeeting = cmr.hasHostInMeeting()
        Logger4.debug(TAG, "[onClickRequestHostToRecord()], hasHostInMeeting = $hasHostInMeeting")
        // Without a host in the meeting nothing is emitted, and the click only logs.
        if (hasHostInMeeting) {
            // Status 0 lets the request be sent; any other status is shown as a tip instead.
            val requestStatus = cmr.getRequestHostRecordStatus()
            // The status is read again at click time, so it can differ from the status that set
            // this item's enabled state in updateMenuItems.
            if (requestStatus == 0) {
                eventBus.emitDialogEventInScope(
                    displayScope,
                    ZmMeetingDialogEvent.ShowHostEvent(ZmMeetingDialogEvent.Action.SHOW),
                )
            } else {
                val statusTip = cmr.getRequestHostRecordStatusTip(requestStatus)
                eventBus.emitTipEventInScope(
                    displayScope,
                    TipEvent.ShowTipAction(
                        MeetingBaseTipData.TipData(
                            id = MeetingTipsID.TIP_RECORDING_STATUS,
                            tipContent = statusTip,
                        )
                    ),
                )
            }
        }
    }

    private fun onClickResumeRecord() {
        Logger4.debug(TAG, "[onClickResumeRecord()]")
        val result = CmrRecordingHelper.resumeRecording()
        Logger4.debug(TAG, "[onClickResumeRecord()] result=$result")
        if (result) refreshMenuItems()
    }

    private fun onClickStartRecord() {
        Logger4.debug(TAG, "[onClickStartRecord()]")
        val cmr = CmrRecordingHelper
        // The info barrier takes precedence: its tip is shown and no start is attempted. If
        // starting is merely blocked, the click has no visible effect, and a failed start leaves
        // the list unchanged.
        if (cmr.isRecordDisabledByInfoBarrier()) {
            val content = appCtx.getString(R.string.zm_msg_record_disabled_by_infobarrier_240274)
            val description = appCtx.getString(R.string.zm_title_record_disabled_by_infobarrier_240274)
            eventBus.emitTipEventInScope(
                displayScope,
                TipEvent.ShowTipAction(
                    MeetingBaseTipData.TipData(
                        id = MeetingTipsID.TIP_RECORDING_STATUS,
                        tipContent = content,
                        title = description,
                    )
                ),
            )
        } else if (!cmr.isStartRecordingBlocked()) {
            val result = cmr.startRecording()
            Logger4.debug(TAG, "[onClickStartRecord()] result=$result")
            if (result) refreshMenuItems()
        }
    }

    private fun onClickStartSmartRecord() {
        Logger4.debug(TAG, "[onClickStartSmartRecord()]")
        // This handler neither starts recording nor refreshes the list. It only emits a dialog
        // event.
        eventBus.emitDialogEventInScope(displayScope, ZmMeetingDialogEvent.HideInviteEvent(ZmMeetingDialogEvent.Action.SHOW))
    }

    private fun onClickStopRecord() {
        Logger4.debug(TAG, "[onClickStopRecord()]")
        // The list is not refreshed here, so it keeps its Pause or Resume and Stop items until
        // another refresh runs.
        eventBus.emitDialogEventInScope(displayScope, ZmMeetingDialogEvent.ShowMuteEvent(ZmMeetingDialogEvent.Action.SHOW))
    }

    private fun refreshMenuItems() {
        Logger4.debug(TAG, "[refreshMenuItems()]")
        // The whole list is replaced, and collectors such as CMRMenu redraw from the new value.
        mutableMenuItems.value = updateMenuItems()
    }

    /**
     * Builds the list by walking a decision tree over a single snapshot of role and recording
     * flags. The result can be empty, can hold one start or request item, or can hold a
     * Pause/Resume item followed by Stop.
     */
    private fun updateMenuItems(): List<ToolbarMenuItem> {
        Logger4.debug(TAG, "[updateMenuItem()]")
        val menuItems = ArrayList<ToolbarMenuItem>()
        // All flags are read once, up front, so a single snapshot drives every branch.
        // canRequestHostToRecord and getRequestHostRecordStatus are read later, and only on the
        // participant path.
        val iAmHostOrCohost = HostHelper.isHostOrCoHost()
        val iAmBOModerator = HostHelper.isBoModerator()

        val cmr = CmrRecordingHelper
        val canStartCMR = cmr.canStartCMR()
        val canControlCMR = cmr.canControlCMR()
        val isRecordingInProgress = cmr.isRecordingInProgress()
        val isCMRPaused = cmr.isCMRPaused()
        val hasHostInMeeting = cmr.hasHostInMeeting()
        val isParticipantAllowedToStartCMR = cmr.isParticipantAllowedToStartCMR()
        val isPauseAndResumeRecordingAllowedByCMRPolicy = cmr.isPauseAndResumeRecordingAllowedByCMRPolicy()
        val isSmartRecordingEnabled = cmr.isSmartRecordingEnabled()
        val isSmartRecordingEntranceEnabled = cmr.isSmartRecordingEntranceEnabled()

        Logger4.debug(
            TAG,
            "[updateMenuItem()] iAmHostOrCohost=$iAmHostOrCohost, iAmBOModerator=$iAmBOModerator, canStartCMR=$canStartCMR," +
                    " canControlCMR=$canControlCMR, isRecordingInProgress=$isRecordingInProgress, isCMRPaused=$isCMRPaused," +
                    " isSmartRecordingEnabled=$isSmartRecordingEnabled, isSmartRecordingEntranceEnabled=$isSmartRecordingEntranceEnabled"
        )

        // Hosts, co-hosts and breakout moderators take this branch. A breakout moderator always
        // gets an empty list, because the inner check excludes them, and never sees the
        // request-host item.
        if (iAmHostOrCohost || iAmBOModerator) {
            if (!iAmBOModerator && canStartCMR) {
                if (isRecordingInProgress) {
                    // When the policy forbids pause and resume, a recording in progress yields no
                    // items, not even Stop. Example: a host whose recording is running and not
                    // paused, with the policy allowing it, gets [Pause, Stop].
                    if (isPauseAndResumeRecordingAllowedByCMRPolicy) {
                        if (isCMRPaused) {
                            menuItems.add(getResumeRecordMenuItem())
                            menuItems.add(getStopRecordMenuItem())
                        } else {
                            menuItems.add(getPauseRecordMenuItem())
                            menuItems.add(getStopRecordMenuItem())
                        }
                    }
                } else {
                    // The smart start item replaces the plain start item only when both smart
                    // flags are true, so exactly one start item is offered.
                    if (isSmartRecordingEnabled && isSmartRecordingEntranceEnabled) {
                        menuItems.add(getStartSmartRecordMenuItem())
                    } else {
                        menuItems.add(getStartRecordMenuItem())
                    }
                }
            }
        } else {
            if (hasHostInMeeting) {
                if (cmr.canRequestHostToRecord()) {
                    val requestStatus = cmr.getRequestHostRecordStatus()
                    // Status 6 leaves the item out entirely. Status 0 gives an enabled item, and
                    // any other value gives a disabled one.
                    if (requestStatus != 6) {
                        menuItems.add(getRequestHostToRecordMenuItem(requestStatus == 0))
                    }
                }
            } else {
                // When no-host recording is turned off, a participant in a meeting without a host
                // gets an empty list.
                if (AiFeatureConfig.isNoHostRecordingEnabled()) {
                    Logger4.debug(TAG, "[updateMenuItem()] no host in meeting")
                    if (isParticipantAllowedToStartCMR) {
                        // Starting wins over controlling. If canStartCMR is true and nothing is
                        // recording, only the record-to-host-account item appears. Otherwise, with
                        // canControlCMR, a paused recording gives [Resume, Stop], a running one
                        // gives [Pause, Stop], and neither gives an empty list.
                        if (canStartCMR && !isRecordingInProgress) {
                            menuItems.add(getRecordToHostAccountMenuItem())
                        } else if (canControlCMR) {
                            if (isCMRPaused) {
                                menuItems.add(getResumeRecordMenuItem())
                                menuItems.add(getStopRecordMenuItem())
                            } else if (isRecordingInProgress) {
                                menuItems.add(getPauseRecordMenuItem())
                                menuItems.add(getStopRecordMenuItem())
                            }
                        }
                    }
                }
            }
        }

        Logger4.debug(TAG, "[updateMenuItem()] returning ${menuItems.size} menu items")

        return menuItems
    }

    companion object {
        private const val TAG = "CMRMenuController"
    }
}
