/*
 * Relays conference status, audio level, leave requests and user-confirmation callbacks to the
 * personal meeting controller's event sink. Every override goes through filterInst, which compares
 * the callback's instance type with the one ZmMeetingSDKMgr holds at that moment and drops any
 * mismatch. Arguments reach the sink unchanged, but the ConfInstInfo2 itself is dropped. Some
 * callbacks change name on the way, such as the command-result overload of OnConfStatusChanged
 * becoming onConfCmdResult.
 */
package com.belrozo.videobox.confapp.personalmeeting.listener

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener

class ZmPersonalMeetingUIListener : ConfStatusListener {

    // Runs the action only for callbacks that belong to the current conference instance.
    private fun filterInst(confInstInfo: ConfInstInfo2, action: () -> Unit) {
        // Only confInstType is compared, so two callbacks whose instance info differs in other
        // fields but shares a type are both forwarded.
        if (ZmMeetingSDKMgr.getInstance().getConfInstInfo().confInstType == confInstInfo.confInstType) {
            action()
        }
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, eStatus: Int) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onConfStatusChanged(eStatus) }
    }

    /**
     * This overload carries a command and its long result, so it goes to onConfCmdResult and the
     * sink sees command completions apart from plain status changes.
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onConfCmdResult(cmd, ret) }

    }

    override fun OnMyAudioLevelChanged(
        confInstInfo: ConfInstInfo2,
        level: Int,
        isMic: Boolean
    ) {
        // Called for both microphone and speaker levels; isMic tells the sink which one the level
        // belongs to.
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onMyAudioLevelChanged(level, isMic) }
    }

    override fun OnPTAskToLeave(confInstInfo: ConfInstInfo2, reason: Int) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onPTAskToLeave(reason) }
    }

    override fun OnReqDeleteAICompanionAssetsResuleReceived(
        confInstInfo: ConfInstInfo2,
        action: Long,
        success: Boolean
    ) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onReqDeleteAICompanionAssetsResult(action, success) }
    }

    override fun OnRequestUserConfirm(confInstInfo: ConfInstInfo2) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onRequestUserConfirm() }
    }

    override fun OnUserConfirmRecoverMeeting(
        confInstInfo: ConfInstInfo2,
        title: String,
        description: String
    ) {
        // The three title/description confirmations here and below each map to their own sink
        // method, so the sink can tell recover, archive and terms prompts apart.
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onUserConfirmRecoverMeeting(title, description) }
    }

    override fun OnUserConfirmStartArchive(
        confInstInfo: ConfInstInfo2,
        title: String,
        description: String
    ) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onUserConfirmStartArchive(title, description) }
    }

    override fun OnUserConfirmTosPrivacy(
        confInstInfo: ConfInstInfo2,
        title: String,
        description: String
    ) {
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onUserConfirmTosPrivacy(title, description) }
    }

    override fun OnUserCustomConfirmStartArchive(
        confInstInfo: ConfInstInfo2,
        disclaimer: ConfAppProtos.DisclaimerPrivacy
    ) {
        // The disclaimer proto is handed over whole rather than split into title and description
        // like the confirmations above.
        filterInst(confInstInfo) { ZmPersonalMeetingMgr.controller.getEventSink().onUserCustomConfirmStartArchive(disclaimer) }
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        // No filtering by user is done here; isMyself is forwarded as given for the sink to decide
        // on.
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.controller.getEventSink()
                .onUserStatusChanged(cmd, userID, userAction, isMyself)
        }
    }
}
