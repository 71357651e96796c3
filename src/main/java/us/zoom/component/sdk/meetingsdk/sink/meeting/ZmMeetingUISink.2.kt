package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink

// Private dispatch helpers that each forward one meeting event to a ConfStatusListener observer.
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {
    /**
     * The helpers keep no state of their own. Each one receives its listener as the last argument,
     * so its result depends only on the values the caller passes in.
     */
    companion object {
        /**
         * The three arrays go to the listener as the same references, not copies. Any change the
         * listener makes to them is visible to whoever built them, and the reverse is also true.
         */
        private fun OnEmojiReactionReceivedInWebinar(
            confInfo: ConfInstInfo2,
            names: Array<String>,
            ids: IntArray,
            counts: IntArray,
            listener: ConfStatusListener,
        ) {
            // The call is unconditional. Empty arrays are forwarded just like filled ones, so the
            // listener has to cope with length zero.
            listener.OnEmojiReactionReceivedInWebinar(confInfo, names, ids, counts)
        }

        /**
         * This request and the response helper below both carry a Long user id. Only the response
         * adds a Boolean result, so the two can't be told apart by the id alone.
         */
        private fun OnEnableMeetingTranscriptionReqReceived(
            confInfo: ConfInstInfo2,
            userId: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnEnableMeetingTranscriptionReqReceived(confInfo, userId)
        }

        private fun OnEnableMeetingTranscriptionRspReceived(
            confInfo: ConfInstInfo2,
            userId: Long,
            result: Boolean,
            listener: ConfStatusListener,
        ) {
            // The result is passed through unchanged. A false result still reaches the listener
            // instead of being dropped here.
            listener.OnEnableMeetingTranscriptionRspReceived(confInfo, userId, result)
        }

        /**
         * Three Int parameters sit side by side. Swapping dataType, itemId or version at a call
         * site still compiles, so the order must match the listener's declaration by position.
         */
        private fun OnFaceMakeupDataDownloaded(
            confInfo: ConfInstInfo2,
            success: Boolean,
            dataType: Int,
            itemId: Int,
            version: Int,
            listener: ConfStatusListener,
        ) {
            // The listener is told even when success is false. The Int fields are forwarded
            // whatever their value, with no check made here.
            listener.OnFaceMakeupDataDownloaded(confInfo, success, dataType, itemId, version)
        }

        private fun OnGalleryPlusTransparencyChanged(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnGalleryPlusTransparencyChanged(confInfo, type, depriorate)
        }

        private fun OnGalleryPlusWallpaperChanged(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: String,
            listener: ConfStatusListener,
        ) {
            listener.OnGalleryPlusWallpaperChanged(confInfo, type, depriorate)
        }

        private fun OnGetPtUserZappStatus(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnGetPtUserZappStatus(confInfo, depriorate)
        }

        /**
         * Two Long values come first, followed by the Boolean. Type and depriorate share a type,
         * so mixing them up would go unnoticed by the compiler.
         */
        private fun OnHostBindTelNotification(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Long,
            depriorate2: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnHostBindTelNotification(confInfo, type, depriorate, depriorate2)
        }

        private fun OnIdpVerifyResult(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnIdpVerifyResult(confInfo, type, depriorate)
        }

        /**
         * The byte payload is handed over unparsed. Any decoding of its contents, and any handling
         * of an empty array, is left to the listener.
         */
        private fun OnIndicatorAppStatusUpdated(
            confInfo: ConfInstInfo2,
            depriorate: ByteArray,
            listener: ConfStatusListener,
        ) {
            listener.OnIndicatorAppStatusUpdated(confInfo, depriorate)
        }

        private fun OnIndicatorTabDeleted(
            confInfo: ConfInstInfo2,
            depriorate: String,
            listener: ConfStatusListener,
        ) {
            listener.OnIndicatorTabDeleted(confInfo, depriorate)
        }

        private fun OnIndicatorTabReceived(
            confInfo: ConfInstInfo2,
            depriorate: ByteArray,
            listener: ConfStatusListener,
        ) {
            listener.OnIndicatorTabReceived(confInfo, depriorate)
        }

        private fun OnJumpToExternalURL(
            confInfo: ConfInstInfo2,
            depriorate: String,
            listener: ConfStatusListener,
        ) {
            listener.OnJumpToExternalURL(confInfo, depriorate)
        }

        private fun OnLaunchConfParamReady(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnLaunchConfParamReady(confInfo)
        }

        private fun OnLeaveCompanionModeReqReceived(
            confInfo: ConfInstInfo2,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnLeaveCompanionModeReqReceived(confInfo, depriorate)
        }

        /**
         * Success comes before the Long in this helper. The request helper above takes only the
         * Long.
         */
        private fun OnLeaveCompanionModeRspReceived(
            confInfo: ConfInstInfo2,
            success: Boolean,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnLeaveCompanionModeRspReceived(confInfo, success, depriorate)
        }

        private fun OnLeavingSilentModeStatusChanged(
            confInfo: ConfInstInfo2,
            userId: Long,
            accepted: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnLeavingSilentModeStatusChanged(confInfo, userId, accepted)
        }

        /**
         * Unlike most helpers here, the String comes before the Long type. Callers must keep this
         * order even though the two types would make a swap a compile error.
         */
        private fun OnLocalRecordPermissionReqReceived(
            confInfo: ConfInstInfo2,
            depriorate: String,
            type: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnLocalRecordPermissionReqReceived(confInfo, depriorate, type)
        }

        private fun OnLoginSuccess(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnLoginSuccess(confInfo, depriorate)
        }

        private fun OnMainConfUserNotesTranscriptStartedStatusChanged(
            confInfo: ConfInstInfo2,
            depriorate: String,
            depriorate2: Boolean,
            listener: ConfStatusListener,
        ) {
            // The String and Boolean are forwarded in declaration order. No value is checked or
            // altered on the way.
            listener.OnMainConfUserNotesTranscriptStartedStatusChanged(
                confInfo,
                depriorate,
                depriorate2
            )
        }

        private fun OnMsgAppInit(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnMsgAppInit(confInfo)
        }

        private fun OnMyAudioLevelChanged(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            depriorate2: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnMyAudioLevelChanged(confInfo, depriorate, depriorate2)
        }

        private fun OnMyNotesTranscriptionDisabledStatusChange(
            confInfo: ConfInstInfo2,
            depriorate: Boolean,
            depriorate2: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnMyNotesTranscriptionDisabledStatusChange(
                confInfo,
                depriorate,
                depriorate2
            )
        }

        private fun OnMyRosterCompleted(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnMyRosterCompleted(confInfo)
        }

        /**
         * The Long, Int and String are passed straight through. An empty String is forwarded just
         * like any other value.
         */
        private fun OnMyVideoDeviceRunStarted(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Int,
            depriorate2: String,
            listener: ConfStatusListener,
        ) {
            listener.OnMyVideoDeviceRunStarted(confInfo, type, depriorate, depriorate2)
        }

        private fun OnNeedPromptBiometricDisclaimer(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnNeedPromptBiometricDisclaimer(confInfo)
        }

        private fun OnNeedUserConfirmPersonalLink(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnNeedUserConfirmPersonalLink(confInfo)
        }

        private fun OnNeedUserInputPersonalLink(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnNeedUserInputPersonalLink(confInfo)
        }

        private fun OnNotesTranscriptionDisableAllStatusChanged(
            confInfo: ConfInstInfo2,
            accepted: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnNotesTranscriptionDisableAllStatusChanged(confInfo, accepted)
        }

        private fun OnPTAskToLeave(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnPTAskToLeave(confInfo, depriorate)
        }

        private fun OnPTInvitationSent(
            confInfo: ConfInstInfo2,
            depriorate: String,
            listener: ConfStatusListener,
        ) {
            listener.OnPTInvitationSent(confInfo, depriorate)
        }

        /**
         * Three String parameters and then two Int parameters sit next to each other. Reordering
         * any of them at a call site still type-checks, so only the position keeps the values
         * straight.
         */
        private fun OnPTInviteRoomSystemResult(
            confInfo: ConfInstInfo2,
            depriorate: Boolean,
            depriorate2: String,
            depriorate3: String,
            depriorate4: String,
            depriorate5: Int,
            depriorate6: Int,
            listener: ConfStatusListener,
        ) {
            // The argument order here must mirror the helper's parameters exactly, because the
            // compiler can't tell the adjacent Strings or Ints apart.
            listener.OnPTInviteRoomSystemResult(
                confInfo,
                depriorate,
                depriorate2,
                depriorate3,
                depriorate4,
                depriorate5,
                depriorate6
            )
        }

        private fun OnPbxCompliantMeetingCallStatusChanged(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnPbxCompliantMeetingCallStatusChanged(confInfo, depriorate)
        }

        private fun OnPresetAudioStatusChanged(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnPresetAudioStatusChanged(confInfo)
        }

        private fun OnPresetVideoStatusChanged(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnPresetVideoStatusChanged(confInfo)
        }

        /**
         * The data array is forwarded as the same reference. The listener sees exactly the bytes
         * the caller supplied.
         */
        private fun OnProctoringModeContextChanged(
            confInfo: ConfInstInfo2,
            data: ByteArray,
            listener: ConfStatusListener,
        ) {
            listener.OnProctoringModeContextChanged(confInfo, data)
        }

        private fun OnPromoteConfirmReceive(
            confInfo: ConfInstInfo2,
            success: Boolean,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnPromoteConfirmReceive(confInfo, success, depriorate)
        }

        /**
         * The code and msecondaryCode parameters are both Strings, separated by other fields. A
         * transposed call would compile, so keep the order in line with the listener.
         */
        private fun OnQueryRequestResponseReceived(
            confInfo: ConfInstInfo2,
            success: Boolean,
            code: String,
            size: Long,
            picUrl: String,
            shareType: Int,
            msecondaryCode: String,
            listener: ConfStatusListener,
        ) {
            // Every field is forwarded whether success is true or false. Any filtering on the
            // result belongs to the listener.
            listener.OnQueryRequestResponseReceived(
                confInfo,
                success,
                code,
                size,
                picUrl,
                shareType,
                msecondaryCode
            )
        }

        private fun OnQuerySwitchStatusChanged(
            confInfo: ConfInstInfo2,
            depriorate: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnQuerySwitchStatusChanged(confInfo, depriorate)
        }

        /**
         * This is the request form, and it carries a String, a Long and an Int. The response form
         * below carries two Booleans instead.
         */
        private fun OnReceiveChangeQueryPrivilegeSettingReqMsg(
            confInfo: ConfInstInfo2,
            type: String,
            depriorate: Long,
            depriorate2: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveChangeQueryPrivilegeSettingReqMsg(
                confInfo,
                type,
                depriorate,
                depriorate2
            )
        }

        private fun OnReceiveChangeQueryPrivilegeSettingRspMsg(
            confInfo: ConfInstInfo2,
            type: Boolean,
            depriorate: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveChangeQueryPrivilegeSettingRspMsg(confInfo, type, depriorate)
        }

        private fun OnReceiveLiveURL(
            confInfo: ConfInstInfo2,
            depriorate: String,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveLiveURL(confInfo, depriorate)
        }

        /**
         * Both Long parameters are adjacent, so isSwitch and depriorate can be swapped without a
         * compile error.
         */
        private fun OnReceiveRequestToEnableAICMsg(
            confInfo: ConfInstInfo2,
            isSwitch: Long,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveRequestToEnableAICMsg(confInfo, isSwitch, depriorate)
        }

        private fun OnReceiveRequestToEnableQueryMsg(
            confInfo: ConfInstInfo2,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveRequestToEnableQueryMsg(confInfo, depriorate)
        }

        private fun OnReceiveRequestToEnableSummaryMsg(
            confInfo: ConfInstInfo2,
            isSwitch: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveRequestToEnableSummaryMsg(confInfo, isSwitch)
        }

        private fun OnReceiveRequestToStartQueryMsg(
            confInfo: ConfInstInfo2,
            msecondaryCode: String,
            depriorate: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveRequestToStartQueryMsg(confInfo, msecondaryCode, depriorate)
        }

        private fun OnReceiveRequestToStartSummaryMsg(
            confInfo: ConfInstInfo2,
            msecondaryCode: String,
            isSwitch: Long,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveRequestToStartSummaryMsg(confInfo, msecondaryCode, isSwitch)
        }

        private fun OnReceiveStartQueryResponseMsg(
            confInfo: ConfInstInfo2,
            success: Boolean,
            depriorate: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveStartQueryResponseMsg(confInfo, success, depriorate)
        }

        private fun OnReceiveStartSummaryRspMsg(
            confInfo: ConfInstInfo2,
            success: Boolean,
            depriorate: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveStartSummaryRspMsg(confInfo, success, depriorate)
        }

        /**
         * The two Long parameters sit next to each other, so their order depends on position
         * alone.
         */
        private fun OnReceiveSwitchAICRequestMsg(
            confInfo: ConfInstInfo2,
            msecondaryCode: String,
            depriorate: Long,
            depriorate2: Long,
            depriorate3: Int,
            listener: ConfStatusListener,
        ) {
            // The arguments are forwarded in the same order they were received. Changing that
            // order here would silently reassign the Long values.
            listener.OnReceiveSwitchAICRequestMsg(
                confInfo,
                msecondaryCode,
                depriorate,
                depriorate2,
                depriorate3
            )
        }

        /**
         * Two Booleans are followed by an Int. The clinical note response helper below has the
         * same shape, so the two are easy to confuse at a call site.
         */
        private fun OnReceiveSwitchAICResponseMsg(
            confInfo: ConfInstInfo2,
            isSwitch: Boolean,
            depriorate: Boolean,
            depriorate2: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveSwitchAICResponseMsg(confInfo, isSwitch, depriorate, depriorate2)
        }

        /**
         * This helper has the same shape as the AIC request except for one Long fewer. Callers
         * must pick the matching helper, not just one whose signature fits.
         */
        private fun OnReceiveSwitchClinicalNoteRequestMsg(
            confInfo: ConfInstInfo2,
            msecondaryCode: String,
            depriorate: Long,
            depriorate2: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveSwitchClinicalNoteRequestMsg(
                confInfo,
                msecondaryCode,
                depriorate,
                depriorate2
            )
        }

        private fun OnReceiveSwitchClinicalNoteResponseMsg(
            confInfo: ConfInstInfo2,
            isSwitch: Boolean,
            depriorate: Boolean,
            depriorate2: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnReceiveSwitchClinicalNoteResponseMsg(
                confInfo,
                isSwitch,
                depriorate,
                depriorate2
            )
        }

        /**
         * The CTA, document and speaker update helpers all take a String and an Int in the same
         * order. Each one reaches a different listener method.
         */
        private fun OnRecvCTAUpdateMessage(
            confInfo: ConfInstInfo2,
            depriorate: String,
            type: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnRecvCTAUpdateMessage(confInfo, depriorate, type)
        }

        private fun OnRecvDocumentUpdateMessage(
            confInfo: ConfInstInfo2,
            depriorate: String,
            type: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnRecvDocumentUpdateMessage(confInfo, depriorate, type)
        }

        private fun OnRecvMoveGRConfirm(
            confInfo: ConfInstInfo2,
            depriorate: Int,
            depriorate2: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnRecvMoveGRConfirm(confInfo, depriorate, depriorate2)
        }

        private fun OnRecvMoveGRIndication(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnRecvMoveGRIndication(confInfo, type, depriorate)
        }

        private fun OnRecvSpeakerUpdateMessage(
            confInfo: ConfInstInfo2,
            depriorate: String,
            type: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnRecvSpeakerUpdateMessage(confInfo, depriorate, type)
        }

        private fun OnReqDeleteAICompanionAssetsResuleReceived(
            confInfo: ConfInstInfo2,
            type: Long,
            depriorate: Boolean,
            listener: ConfStatusListener,
        ) {
            listener.OnReqDeleteAICompanionAssetsResuleReceived(confInfo, type, depriorate)
        }

        /**
         * The URL is forwarded even when success is false. The listener must not assume it holds a
         * usable value in that case.
         */
        private fun OnRequestCTAUrlResult(
            confInfo: ConfInstInfo2,
            success: Boolean,
            url: String,
            listener: ConfStatusListener,
        ) {
            listener.OnRequestCTAUrlResult(confInfo, success, url)
        }

        /**
         * The privilege request arrives as raw bytes and is passed on unchanged.
         */
        private fun OnRequestLocalLiveStreamPrivilegeReceived(
            confInfo: ConfInstInfo2,
            depriorate: ByteArray,
            listener: ConfStatusListener,
        ) {
            listener.OnRequestLocalLiveStreamPrivilegeReceived(confInfo, depriorate)
        }

        private fun OnRequestPassword(
            confInfo: ConfInstInfo2,
            listener: ConfStatusListener,
        ) {
            listener.OnRequestPassword(confInfo)
        }

        /**
         * The String comes before the Int. Both go to the listener exactly as received.
         */
        private fun OnRequestRealNameAuthSMS(
            confInfo: ConfInstInfo2,
            depriorate: String,
            depriorate2: Int,
            listener: ConfStatusListener,
        ) {
            listener.OnRequestRealNameAuthSMS(confInfo, depriorate, depriorate2)
        }
    }
}
