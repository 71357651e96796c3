package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import androidx.room.g0_2
import app.dialog.ResultFunction
import app.meeting.callbacks.MeetingUiLongIntAction
import app.meeting.callbacks.MeetingUiLongStringAction
import app.meeting.callbacks.MeetingUiStringLongIntAction
import app.measurement.MessageFormatter
import app.sink.callbacks.SinkCallback
import com.google.android.exoplayer2.extractor.mp3.b_2
import com.google.android.exoplayer2.source.hls.n_2
import com.belrozo.nydus.camera.BooleanLogFormatter
import com.belrozo.videobox.LogFormatter
import com.belrozo.videobox.fragment.WaitingForHostEvent
import com.zoho.desk.asap.asap_tickets.databinders.o_2
import logbuilder.StringBuilderHelper
import logtext.IntLogFormatter
import media.metadata.SummaryDialogLauncher
import sessionlog.SessionLogFormatter
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ToolbarLabelFormatter
import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.WaitingRoomLabelBuilder
import us.zoom.component.businessline.meeting.lifecycle.ConfInstLogFormatter
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ShareRenderEvent
import us.zoom.zimmsg.module.ConfInstLogBuilder
import us.zoom.zimmsg.teamchat.TeamChatMultiFunction1
import userconfirm.UserConfirmEvent

// Handlers for incoming meeting messages. Each handler decodes the conf-inst bytes, logs the call,
// and dispatches an event to the observers.
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {

    /**
     * Every handler in this class has the same shape: decode, log, dispatch. When confInstBytes
     * does not decode to a value, the call is dropped silently, with nothing logged and no
     * observer notified.
     */
    fun OnReceiveSwitchAICResponseMsg(confInstBytes: ByteArray, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {
        // This is decoded once and reused, so the log line and every observer get the same decoded
        // instance.
        val decode = decode(confInstBytes)
        if (decode != null) {
            // The log entry is written before dispatch, so it is already recorded before any
            // observer runs, even if an observer fails.
            Logger4.log(
                "ZmMeetingUISink",
                LogFormatter.format(
                    ConfInstLogBuilder.build(decode, "OnReceiveSwitchAICResponseMsg called, confInstInfo=", ", isTimeout=", ", isDecline=", isTimeout),
                    isAgree,
                    ", switchAction=",
                    isAgree
                )
            )
            // The lambda captures the decoded value and the raw arguments, and the listener
            // reaches it as l.
            dispatchToObservers { l -> OnReceiveSwitchAICResponseMsgLambda0(decode, isTimeout, isAgree, switchAction, l) }
        }
    }

    fun OnReceiveSwitchClinicalNoteRequestMsg(confInstBytes: ByteArray, reqId: String, senderId: Long, switchAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                SummaryDialogLauncher.concatValues(
                    b_2.b(decode, "OnReceiveSwitchClinicalNoteRequestMsg() called with: confInstInfo = ", ", reqId = ", reqId, ", senderId = "),
                    senderId, ", switchAction = ", switchAction
                )
            )
            // A prebuilt action object is dispatched here instead of a lambda. Its constructor
            // takes the decoded value first, then reqId, senderId and switchAction in this
            // handler's parameter order.
            dispatchToObservers(MeetingUiStringLongIntAction(decode, reqId, senderId, switchAction))
        }
    }

    fun OnReceiveSwitchClinicalNoteResponseMsg(confInstBytes: ByteArray, isTimeOut: Boolean, isDecline: Boolean, switchAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                ConfInstLogBuilder.build(decode, "OnReceiveSwitchClinicalNoteResponseMsg() called with: confInstInfo = ", ", isTimeOut = ", ", isDecline = ", isTimeOut).append(isDecline).append(", switchAction = ").append(switchAction).toString()
            )
            dispatchToObservers { l -> OnReceiveSwitchClinicalNoteResponseMsgLambda0(decode, isTimeOut, isDecline, switchAction, l) }
        }
    }

    fun OnRecvCTAUpdateMessage(confInstBytes: ByteArray, ctaID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                b_2.b(decode, "OnRecvCTAUpdateMessage called, confInstInfo=", ", ctaID=", ctaID, ", updateAction=").append(updateAction).toString()
            )
            dispatchToObservers { l -> OnRecvCTAUpdateMessageLambda0(decode, ctaID, updateAction, l) }
        }
    }

    fun OnRecvDocumentUpdateMessage(confInstBytes: ByteArray, docID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                b_2.b(decode, "OnRecvDocumentUpdateMessage called, confInstInfo=", ", docID=", docID, ", updateAction=").append(updateAction).toString()
            )
            dispatchToObservers { l -> OnRecvDocumentUpdateMessageLambda0(decode, docID, updateAction, l) }
        }
    }

    fun OnRecvMoveGRConfirm(confInstBytes: ByteArray, action: Int, isOK: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // StringBuilderHelper.build takes the decoded value as its last argument, after the
            // labels and the Int. The b_2.b and ConfInstLogBuilder.build helpers take it first, so
            // argument positions differ between these builders.
            Logger4.log(
                "ZmMeetingUISink",
                StringBuilderHelper.build("OnRecvMoveGRConfirm called, confInstInfo=", ", action=", action, ", isOK=", decode).append(isOK).toString()
            )
            dispatchToObservers { l -> OnRecvMoveGRConfirmLambda0(decode, action, isOK, l) }
        }
    }

    fun OnRecvMoveGRIndication(confInstBytes: ByteArray, sponsorUserID: Long, action: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                IntLogFormatter.format(
                    action,
                    ", action=",
                    n_2.b(decode, "OnRecvMoveGRIndication called, confInstInfo=", sponsorUserID, ", sponsorUserID=")
                )
            )
            // The arguments are decode, sponsorUserID (Long), then action (Int), matching the
            // Long-then-Int order in MeetingUiLongIntAction's name.
            dispatchToObservers(MeetingUiLongIntAction(decode, sponsorUserID, action))
        }
    }

    fun OnRecvSpeakerUpdateMessage(confInstBytes: ByteArray, speakerID: String, updateAction: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                b_2.b(decode, "OnRecvSpeakerUpdateMessage called, confInstInfo=", ", speakerID=", speakerID, ", updateAction=").append(updateAction).toString()
            )
            // SinkCallback receives decode, speakerID and updateAction in this handler's parameter
            // order.
            dispatchToObservers(SinkCallback(decode, speakerID, updateAction))
        }
    }

    /**
     * action is a Long here, while the move and update handlers above carry an Int action.
     */
    fun OnReqDeleteAICompanionAssetsResuleReceived(confInstBytes: ByteArray, action: Long, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                BooleanLogFormatter.format(
                    ", success = ",
                    n_2.b(decode, "OnReqDeleteAICompanionAssetsResuleReceived() called with: confInstInfo = ", action, ", action = "),
                    success
                )
            )
            dispatchToObservers { l -> OnReqDeleteAICompanionAssetsResuleReceivedLambda0(decode, action, success, l) }
        }
    }

    fun OnRequestCTAUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // destURL is appended to the log line verbatim as its last field.
            Logger4.log(
                "ZmMeetingUISink",
                ConfInstLogBuilder.build(decode, "OnRequestCTAUrlResult called, confInstInfo=", ", success=", ", destURL=", success).append(destURL).toString()
            )
            dispatchToObservers { l -> OnRequestCTAUrlResultLambda0(decode, success, destURL, l) }
        }
    }

    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstBytes: ByteArray, paramBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnRequestLocalLiveStreamPrivilegeReceived called, confInstInfo=", decode))
            // paramBytes goes to observers as raw bytes; it is neither decoded nor logged here.
            // The leading 1 is a fixed argument passed through unchanged.
            dispatchToObservers(TeamChatMultiFunction1(1, decode, paramBytes))
        }
    }

    fun OnRequestPassword(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnRequestPassword called, confInstInfo=", decode))
            // Handlers that carry no payload log only the decoded conf-inst info. The second
            // constructor argument is a fixed value belonging to each event class.
            dispatchToObservers(ResultFunction(decode, 5))
        }
    }

    fun OnRequestRealNameAuthSMS(confInstBytes: ByteArray, requestID: String, result: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                b_2.b(decode, "OnRequestRealNameAuthSMS called, confInstInfo=", ", requestID=", requestID, ", result=").append(result).toString()
            )
            dispatchToObservers { l -> OnRequestRealNameAuthSMSLambda0(decode, requestID, result, l) }
        }
    }

    fun OnRequestResourceUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // As in OnRequestCTAUrlResult, destURL goes into the log unaltered.
            Logger4.log(
                "ZmMeetingUISink",
                ConfInstLogBuilder.build(decode, "OnRequestResourceUrlResult called, confInstInfo=", ", success=", ", destURL=", success).append(destURL).toString()
            )
            dispatchToObservers { l -> OnRequestResourceUrlResultLambda0(decode, success, destURL, l) }
        }
    }

    fun OnRequestToSwitchAICResult(confInstBytes: ByteArray, result: Int, aicOption: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                StringBuilderHelper.build("OnRequestToSwitchAICResult called, confInstInfo=", ", result=", result, ", aicOption=", decode).append(aicOption).toString()
            )
            dispatchToObservers { l -> OnRequestToSwitchAICResultLambda0(decode, result, aicOption, l) }
        }
    }

    fun OnRequestUserConfirm(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnRequestUserConfirm called, confInstInfo=", decode))
            dispatchToObservers(UserConfirmEvent(decode, 3))
        }
    }

    fun OnRequestWaitingForHost(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnRequestWaitingForHost called, confInstInfo=", decode))
            dispatchToObservers(WaitingForHostEvent(decode, 1))
        }
    }

    fun OnSessionBrandingAppearanceInfoResult(confInstBytes: ByteArray, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", SessionLogFormatter.format(decode, "OnSessionBrandingAppearanceInfoResult called, confInstInfo=", ", success=", success))
            dispatchToObservers { l -> OnSessionBrandingAppearanceInfoResultLambda0(decode, success, l) }
        }
    }

    fun OnSetSessionBrandingAppearanceResult(confInstBytes: ByteArray, success: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", SessionLogFormatter.format(decode, "OnSetSessionBrandingAppearanceResult called, confInstInfo=", ", success=", success))
            dispatchToObservers { l -> OnSetSessionBrandingAppearanceResultLambda0(decode, success, l) }
        }
    }

    fun OnSettingStatusChanged(confInstBytes: ByteArray, settingOption: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // settingOption is logged and dispatched as the raw Int.
            Logger4.log("ZmMeetingUISink", ToolbarLabelFormatter.format(decode, "OnSettingStatusChanged called, confInstInfo=", ", settingOption=", settingOption))
            dispatchToObservers { l -> OnSettingStatusChangedLambda0(decode, settingOption, l) }
        }
    }

    fun OnShareRenderEvent(confInstBytes: ByteArray, type: Int, sourceId: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                StringBuilderHelper.build("OnShareRenderEvent called, confInstInfo=", ", type=", type, ", sourceId=", decode).append(sourceId).toString()
            )
            // type stays an Int and sourceId a Long, passed in signature order.
            dispatchToObservers(ShareRenderEvent(decode, type, sourceId))
        }
    }

    fun OnSimuliveMasterVideoPlayerChanged(confInstBytes: ByteArray, oriJoinIndex: Int, nowJoinIndex: Int) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                StringBuilderHelper.build("OnSimuliveMasterVideoPlayerChanged called, confInstInfo=", ", oriJoinIndex=", oriJoinIndex, ", nowJoinIndex=", decode).append(nowJoinIndex).toString()
            )
            // oriJoinIndex and nowJoinIndex are forwarded in that order, unchanged from the call.
            dispatchToObservers { l -> OnSimuliveMasterVideoPlayerChangedLambda0(decode, oriJoinIndex, nowJoinIndex, l) }
        }
    }

    fun OnSimuliveStartFailed(confInstBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnSimuliveStartFailed called, confInstInfo=", decode))
            dispatchToObservers(g0_2(decode, 5))
        }
    }

    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstBytes: ByteArray, isAutoReply: Boolean, replyText: String) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // replyText is appended to the log in full.
            Logger4.log(
                "ZmMeetingUISink",
                ConfInstLogBuilder.build(decode, "OnSimuliveWebinarAutoReplyStatusChanged called, confInstInfo=", ", isAutoReply=", ", replyText=", isAutoReply).append(replyText).toString()
            )
            dispatchToObservers { l -> OnSimuliveWebinarAutoReplyStatusChangedLambda0(decode, isAutoReply, replyText, l) }
        }
    }

    fun OnStartCMRRequestReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                b_2.b(decode, "OnStartCMRRequestReceived called, confInstInfo=", ", requestID=", requestID, ", senderID=").append(senderID).toString()
            )
            // The argument order is decode, requestID (String), then senderID (Long). This is not
            // the Long-then-String order the class name reads in, so keep the order as shown when
            // editing.
            dispatchToObservers(MeetingUiLongStringAction(decode, requestID, senderID))
        }
    }

    fun OnStartCMRRequestResponseReceived(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                ConfInstLogBuilder.build(decode, "OnStartCMRRequestResponseReceived called, confInstInfo=", ", isTimeout=", ", isDecline=", isTimeout).append(isDecline).toString()
            )
            dispatchToObservers { l -> OnStartCMRRequestResponseReceivedLambda0(decode, isTimeout, isDecline, l) }
        }
    }

    fun OnStartLiveTranscriptRequestReceived(confInstBytes: ByteArray, fromUserID: Long, isAnonymous: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                BooleanLogFormatter.format(
                    ", isAnonymous=",
                    n_2.b(decode, "OnStartLiveTranscriptRequestReceived called, confInstInfo=", fromUserID, ", fromUserID="),
                    isAnonymous
                )
            )
            dispatchToObservers { l -> OnStartLiveTranscriptRequestReceivedLambda0(decode, fromUserID, isAnonymous, l) }
        }
    }

    fun OnStopTranscriptionReqReceived(confInstBytes: ByteArray, userFrom: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            // WaitingRoomLabelBuilder.buildLabel uses the value-then-label order too: userFrom
            // comes before ", userFrom=".
            Logger4.log("ZmMeetingUISink", WaitingRoomLabelBuilder.buildLabel(decode, "OnStopTranscriptionReqReceived called, confInstInfo=", userFrom, ", userFrom="))
            dispatchToObservers { l -> OnStopTranscriptionReqReceivedLambda0(decode, userFrom, l) }
        }
    }

    fun OnStopTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                BooleanLogFormatter.format(
                    ", agree=",
                    n_2.b(decode, "OnStopTranscriptionRspReceived called, confInstInfo=", userFrom, ", userFrom="),
                    agree
                )
            )
            dispatchToObservers { l -> OnStopTranscriptionRspReceivedLambda0(decode, userFrom, agree, l) }
        }
    }

    fun OnSummaryFeatureOnStatusChanged(confInstBytes: ByteArray, summaryEnabled: Boolean) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", SessionLogFormatter.format(decode, "OnSummaryFeatureOnStatusChanged called, confInstInfo=", ", summaryEnabled=", summaryEnabled))
            dispatchToObservers { l -> OnSummaryFeatureOnStatusChangedLambda0(decode, summaryEnabled, l) }
        }
    }

    /**
     * suspendFeatures is logged and forwarded as the raw Long, with no interpretation in this
     * class.
     */
    fun OnSuspendMeetingReceived(confInstBytes: ByteArray, senderID: Long, suspendFeatures: Long) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log(
                "ZmMeetingUISink",
                MessageFormatter.format(
                    suspendFeatures,
                    ", suspendFeatures=",
                    n_2.b(decode, "OnSuspendMeetingReceived called, confInstInfo=", senderID, ", senderID=")
                )
            )
            dispatchToObservers { l -> OnSuspendMeetingReceivedLambda0(decode, senderID, suspendFeatures, l) }
        }
    }

    fun OnToastStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val decode = decode(confInstBytes)
        if (decode != null) {
            Logger4.log("ZmMeetingUISink", ConfInstLogFormatter.format("OnToastStatusUpdated called, confInstInfo=", decode))
            // contentBytes, like paramBytes in OnRequestLocalLiveStreamPrivilegeReceived, reaches
            // observers undecoded and stays out of the log. The leading 2 is a fixed argument
            // passed through as is.
            dispatchToObservers(o_2(2, decode, contentBytes))
        }
    }

}
