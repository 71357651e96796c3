package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import personallink.PersonalLinkConfirmAction

import com.google.android.exoplayer2.extractor.mp3.b_2
import com.google.android.exoplayer2.source.hls.n_2
import com.zoho.desk.asap.asap_community.localdata.d_2
import com.zoho.desk.asap.asap_tickets.databinders.m0_2

import conversation.ConversationFragment

import logging.LogFieldAppender

import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ToolbarLabelFormatter
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.DataSink
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.PtInvitationSentAction
import us.zoom.proguard.ConfStatusListener
import us.zoom.zimmsg.module.ConfInstLogBuilder

import app.meeting.callbacks.MeetingUiStringLongAction
import app.meeting.callbacks.MeetingUiStringLongTimedAction
import app.meeting.callbacks.MeetingUiLongIntStringAction
import app.meeting.callbacks.MeetingUiStringLongSecondAction
import app.meeting.callbacks.MeetingUiStringLongIntAction2
import app.meeting.callbacks.MeetingUiNameAction

import app.measurement.MessageFormatter
import media.metadata.SummaryDialogLauncher
import app.util.io.ResourceCloser
import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.WaitingRoomLabelBuilder
import us.zoom.component.businessline.meeting.lifecycle.ConfInstLogFormatter
import us.zoom.captions.ui.BiometricDisclaimerAction
import us.zoom.zimmsg.teamchat.chatlist.PersonalLinkInputAction
import typelog.TypeLogAppender
import statuslog.ConfStatusFormatter
import namelog.ConfNameFormatter

// Meeting UI callbacks: each decodes the conference instance bytes, logs the call and
// dispatches the event to observers.
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {

    fun OnLoginSuccess(confInstBytes: ByteArray, type: Int) {
        // If decode yields null the handler returns at once, so an instance payload that cannot be
        // decoded is neither logged nor passed to any observer. Every handler in this class
        // follows the same rule, and logging always happens before dispatch.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ToolbarLabelFormatter.format(confInstInfo, "OnLoginSuccess called, confInstInfo=", ", type=", type))
        dispatchToObservers { onLoginSuccessDispatch(confInstInfo, type, this) }
    }

    fun OnPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnPresetVideoStatusChanged called, confInstInfo=", confInstInfo))
        dispatchToObservers(ConversationFragment(confInstInfo, 3))
    }

    fun OnPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnPresetAudioStatusChanged called, confInstInfo=", confInstInfo))
        dispatchToObservers { onPresetAudioStatusChangedDispatch(confInstInfo, this) }
    }

    fun OnMyVideoDeviceRunStarted(confInstBytes: ByteArray, renderInfo: Long, eRunType: Int, deviceID: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        // n_2.b takes renderInfo ahead of its ", renderInfo=" label. eRunType and deviceID are
        // then appended to the builder it returns.
        Logger4.log("ZmMeetingUISink", n_2.b(confInstInfo, "OnMyVideoDeviceRunStarted called, confInstInfo=", renderInfo, ", renderInfo=")
            .append(", eRunType=").append(eRunType).append(", deviceID=").append(deviceID).toString())
        // The action takes eRunType before renderInfo, which is the reverse of this method's
        // parameter order.
        dispatchToObservers(MeetingUiLongIntStringAction(confInstInfo, eRunType, renderInfo, deviceID))
    }

    fun OnMyAudioLevelChanged(confInstBytes: ByteArray, level: Int, isMic: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        // No log line is written for audio level changes; level and isMic go straight to
        // observers.
        dispatchToObservers { onMyAudioLevelChangedDispatch(confInstInfo, level, isMic, this) }
    }

    fun OnMyRosterCompleted(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnMyRosterCompleted called, confInstInfo=", confInstInfo))
        dispatchToObservers(m0_2(confInstInfo, 3))
    }

    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstBytes: ByteArray, reqId: String, senderID: Long, expectSetting: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // b_2.b builds the front of the line through reqId. concatValues then adds senderID, the
        // ", expectSetting=" label and its value after it.
        Logger4.log("ZmMeetingUISink", SummaryDialogLauncher.concatValues(b_2.b(confInstInfo,
                "OnReceiveChangeQueryPrivilegeSettingReqMsg called, confInstInfo=", ", reqId=",
                reqId, ", senderID="),
                senderID,
                ", expectSetting=",
                expectSetting))
        dispatchToObservers(MeetingUiStringLongIntAction2(confInstInfo,
                reqId,
                senderID,
                expectSetting))
    }

    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstBytes: ByteArray, timeout: Boolean, decline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        // build receives both labels but only the timeout value. decline is appended right after
        // it, so that append must follow the build call directly.
        Logger4.log("ZmMeetingUISink", ConfInstLogBuilder.build(confInstInfo, "OnReceiveChangeQueryPrivilegeSettingRspMsg called, confInstInfo=", ", timeout=", ", decline=", timeout).append(decline).toString())
        dispatchToObservers { onReceiveChangeQueryPrivilegeSettingRspMsgDispatch(confInstInfo, timeout, decline, this) }
    }

    fun OnQuerySwitchStatusChanged(confInstBytes: ByteArray, enable: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfStatusFormatter.formatStatus(confInstInfo, "OnQuerySwitchStatusChanged called, confInstInfo=", ", enable=", enable))
        dispatchToObservers { onQuerySwitchStatusChangedDispatch(confInstInfo, enable, this) }
    }

    fun OnQueryRequestResponseReceived(confInstBytes: ByteArray, isTimeOut: Boolean, answerContent: String, timestamp: Long, errorMsg: String, errorCode: Int, reqId: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        // No log line is written for this event either, so answerContent, errorMsg and errorCode
        // reach observers without showing up in the log.
        dispatchToObservers { onQueryRequestResponseReceivedDispatch(confInstInfo, isTimeOut, answerContent, timestamp, errorMsg, errorCode, reqId, this) }
    }

    fun OnReceiveStartQueryResponseMsg(confInstBytes: ByteArray, timeout: Boolean, agree: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogBuilder.build(confInstInfo, "OnReceiveStartQueryResponseMsg called, confInstInfo=", ", timeout=", ", agree=", timeout).append(agree).toString())
        dispatchToObservers { onReceiveStartQueryResponseMsgDispatch(confInstInfo, timeout, agree, this) }
    }

    fun OnReceiveRequestToStartQueryMsg(confInstBytes: ByteArray, reqId: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", b_2.b(confInstInfo, "OnReceiveRequestToStartQueryMsg called, confInstInfo=", ", reqId=", reqId, ", senderID=").append(senderID).toString())
        dispatchToObservers(MeetingUiStringLongAction(confInstInfo, reqId, senderID))
    }

    fun OnReceiveRequestToEnableQueryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        // buildLabel takes senderID ahead of its ", senderID=" label, unlike the ConfNameFormatter
        // and ConfStatusFormatter calls, which take the label first.
        Logger4.log("ZmMeetingUISink", WaitingRoomLabelBuilder.buildLabel(confInstInfo, "OnReceiveRequestToEnableQueryMsg called, confInstInfo=", senderID, ", senderID="))
        dispatchToObservers { onReceiveRequestToEnableQueryMsgDispatch(confInstInfo, senderID, this) }
    }

    fun OnNeedUserInputPersonalLink(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnNeedUserInputPersonalLink() called with: confInstInfo = ", confInstInfo))
        dispatchToObservers(PersonalLinkInputAction(confInstInfo, 1))
    }

    fun OnNeedUserConfirmPersonalLink(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnNeedUserConfirmPersonalLink() called with: confInstInfo = ", confInstInfo))
        dispatchToObservers(PersonalLinkConfirmAction(confInstInfo, 2))
    }


    fun OnMsgAppInit(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnMsgAppInit called, confInstInfo=", confInstInfo))
        dispatchToObservers { onMsgAppInitDispatch(confInstInfo, this) }
    }

    fun OnPromoteConfirmReceive(confInstBytes: ByteArray, agree: Boolean, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogBuilder.build(confInstInfo, "OnPromoteConfirmReceive called, confInstInfo=", ", agree=", ", userID=", agree).append(userID).toString())
        dispatchToObservers { onPromoteConfirmReceiveDispatch(confInstInfo, agree, userID, this) }
    }

    fun OnNeedPromptBiometricDisclaimer(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.describe("OnNeedPromptBiometricDisclaimer called, confInstInfo=", confInstInfo))
        dispatchToObservers(BiometricDisclaimerAction(confInstInfo, 3))
    }

    fun OnReceiveSwitchAICRequestMsg(confInstBytes: ByteArray, requestID: String, senderID: Long, aicOption: Long, switchAction: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The ", switchAction=" label goes in through appendSegments, while the switchAction value
        // is appended only in the final call. All four steps write into this one builder, so they
        // must keep this order for each label to sit next to its value.
        val labeled = b_2.b(confInstInfo, "OnReceiveSwitchAICRequestMsg called, confInstInfo=", ", requestID=", requestID, ", senderID=")
        // senderID has no label of its own in this call because b_2.b already ended the line with
        // ", senderID=".
        labeled.append(senderID)
        ResourceCloser.appendSegments(aicOption, ", aicOption=", ", switchAction=", labeled)
        Logger4.log("ZmMeetingUISink", labeled.append(switchAction).toString())
        dispatchToObservers {
            onReceiveSwitchAICRequestMsgDispatch(confInstInfo, requestID, senderID, aicOption, switchAction, this)
        }
    }

    fun OnReceiveRequestToStartSummaryMsg(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", b_2.b(confInstInfo, "OnReceiveRequestToStartSummaryMsg called, confInstInfo=", ", requestID=", requestID, ", senderID=").append(senderID).toString())
        dispatchToObservers(MeetingUiStringLongSecondAction(confInstInfo, requestID, senderID))
    }

    fun OnReceiveRequestToEnableSummaryMsg(confInstBytes: ByteArray, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", WaitingRoomLabelBuilder.buildLabel(confInstInfo, "OnReceiveRequestToEnableSummaryMsg called, confInstInfo=", senderID, ", senderID="))
        dispatchToObservers { onReceiveRequestToEnableSummaryMsgDispatch(confInstInfo, senderID, this) }
    }

    fun OnReceiveRequestToEnableAICMsg(confInstBytes: ByteArray, senderID: Long, aicOption: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The n_2.b call builds the front of the line up to senderID. MessageFormatter.format then
        // adds the aicOption part, with the value passed ahead of its label.
        val labeled = MessageFormatter.format(aicOption, ", aicOption=",
                n_2.b(confInstInfo, "OnReceiveRequestToEnableAICMsg called, confInstInfo=", senderID, ", senderID="))
        Logger4.log("ZmMeetingUISink", labeled)
        dispatchToObservers { onReceiveRequestToEnableAICMsgDispatch(confInstInfo, senderID, aicOption, this) }
    }

    fun OnReceiveStartSummaryRspMsg(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogBuilder.build(confInstInfo, "OnReceiveStartSummaryRspMsg called, confInstInfo=", ", isTimeout=", ", isDecline=", isTimeout).append(isDecline).toString())
        dispatchToObservers { onReceiveStartSummaryRspMsgDispatch(confInstInfo, isTimeout, isDecline, this) }
    }

    fun OnLocalRecordPermissionReqReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", b_2.b(confInstInfo, "OnLocalRecordPermissionReqReceived called, confInstInfo=", ", requestID=", requestID, ", senderID=").append(senderID).toString())
        dispatchToObservers(MeetingUiStringLongTimedAction(confInstInfo, requestID, senderID))
    }

    fun OnReceiveLiveURL(confInstBytes: ByteArray, liveURL: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfNameFormatter.formatName(confInstInfo, "OnReceiveLiveURL called, confInstInfo=", ", liveURL=", liveURL))
        // MeetingUiNameAction takes the URL before the instance info, the reverse of the other
        // actions in this class.
        dispatchToObservers(MeetingUiNameAction(liveURL, confInstInfo))
    }

    fun OnMyNotesTranscriptionDisabledStatusChange(confInstBytes: ByteArray, disable: Boolean, transcriptionDeleted: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfInstLogBuilder.build(confInstInfo, "OnMyNotesTranscriptionDisabledStatusChange called, confInstInfo=", ", disable=", ", transcriptionDeleted=", disable).append(transcriptionDeleted).toString())
        dispatchToObservers { onMyNotesTranscriptionDisabledStatusChangeDispatch(confInstInfo, disable, transcriptionDeleted, this) }
    }

    fun OnNotesTranscriptionDisableAllStatusChanged(confInstBytes: ByteArray, disableAll: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfStatusFormatter.formatStatus(confInstInfo, "OnNotesTranscriptionDisableAllStatusChanged called, confInstInfo=", ", disableAll=", disableAll))
        dispatchToObservers { onNotesTranscriptionDisableAllStatusChangedDispatch(confInstInfo, disableAll, this) }
    }

    fun OnMainConfUserNotesTranscriptStartedStatusChanged(confInstBytes: ByteArray, guid: String, newStartedStatus: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", b_2.b(confInstInfo, "OnMainConfUserNotesTranscriptStartedStatusChanged called, confInstInfo=", ", guid=", guid, ", newStartedStatus=").append(newStartedStatus).toString())
        dispatchToObservers { onMainConfUserNotesTranscriptStartedStatusChangedDispatch(confInstInfo, guid, newStartedStatus, this) }
    }

    fun OnProctoringModeContextChanged(confInstBytes: ByteArray, contextBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", "OnProctoringModeContextChanged called, confInstInfo=" + confInstInfo + ", contextBytes=" + contextBytes)
        // d_2 takes its integer first, then contextBytes, then the instance info.
        dispatchToObservers(d_2(1, contextBytes, confInstInfo))
    }

    fun OnPTInvitationSent(confInstBytes: ByteArray, name: String) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ConfNameFormatter.formatName(confInstInfo, "OnPTInvitationSent called, confInstInfo=", ", name=", name))
        // PtInvitationSentAction takes its integer first and the name last, so the argument order
        // here differs from the other action constructors.
        dispatchToObservers(PtInvitationSentAction(1, confInstInfo, name))
    }

    fun OnPTInviteRoomSystemResult(confInstBytes: ByteArray, result: Boolean, name: String, ip: String, e164num: String, type: Int, encryptedType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // The ", e164num=" label is added by LogFieldAppender, but the e164num value is added by
        // TypeLogAppender. The ", encryptedType=" label comes before the final append, so these
        // three calls must stay in this order or labels and values in the log line drift apart.
        val labeled = ConfInstLogBuilder.build(confInstInfo, "OnPTInviteRoomSystemResult called, confInstInfo=", ", result=", ", name=", result)
        LogFieldAppender.appendFields(labeled, name, ", ip=", ip, ", e164num=")
        TypeLogAppender.appendTypeFields(type, e164num, ", type=", ", encryptedType=", labeled)
        Logger4.log("ZmMeetingUISink", labeled.append(encryptedType).toString())
        dispatchToObservers { onPTInviteRoomSystemResultDispatch(confInstInfo, result, name, ip, e164num, type, encryptedType, this) }
    }


    fun OnPbxCompliantMeetingCallStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ToolbarLabelFormatter.format(confInstInfo, "OnPbxCompliantMeetingCallStatusChanged called, confInstInfo=", ", status=", status))
        dispatchToObservers { onPbxCompliantMeetingCallStatusChangedDispatch(confInstInfo, status, this) }
    }

    fun OnPTAskToLeave(confInstBytes: ByteArray, reason: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log("ZmMeetingUISink", ToolbarLabelFormatter.format(confInstInfo, "OnPTAskToLeave called, confInstInfo=", ", reason=", reason))
        dispatchToObservers { onPTAskToLeaveDispatch(confInstInfo, reason, this) }
    }
}
