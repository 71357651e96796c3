package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DataSink
import us.zoom.proguard.MeetingUIImpl
import us.zoom.proguard.ObservableSink

/**
 * Keep stops the shrinker from removing or renaming this class and its members. The dispatch
 * bodies below are private and nothing in this class calls them, so their names and JVM signatures
 * must stay exactly as they are.
 */
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {

    // Dispatch bodies: each forwards a decoded event to one observer.
    companion object {
        /**
         * JvmStatic also emits each body as a static method on ZmMeetingUISink itself, not only on
         * Companion. Renaming a body, reordering its parameters or changing a parameter type
         * changes that static signature.
         */
        @JvmStatic
        private fun OnVideoRenderEvent(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
            notifier.OnVideoRenderEvent(confInfo, from, to)
        }

        @JvmStatic
        private fun OnShareRenderEvent(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
            notifier.OnShareRenderEvent(confInfo, from, to)
        }

        /**
         * Parameter names are positional labels, not meanings: here a String named to comes before
         * a Long named from. Each body passes its values to the listener in declared order, so a
         * swap must be made in both places.
         */
        @JvmStatic
        private fun OnStartCMRRequestReceived(confInfo: ConfInstInfo2, to: String, from: Long, notifier: ConfStatusListener) {
            notifier.OnStartCMRRequestReceived(confInfo, to, from)
        }

        @JvmStatic
        private fun OnStartCMRRequestResponseReceived(confInfo: ConfInstInfo2, from: Boolean, to: Boolean, notifier: ConfStatusListener) {
            notifier.OnStartCMRRequestResponseReceived(confInfo, from, to)
        }

        @JvmStatic
        private fun OnStartLiveTranscriptRequestReceived(confInfo: ConfInstInfo2, from: Long, to: Boolean, notifier: ConfStatusListener) {
            notifier.OnStartLiveTranscriptRequestReceived(confInfo, from, to)
        }

        @JvmStatic
        private fun OnStopTranscriptionReqReceived(confInfo: ConfInstInfo2, from: Long, notifier: ConfStatusListener) {
            notifier.OnStopTranscriptionReqReceived(confInfo, from)
        }

        @JvmStatic
        private fun OnStopTranscriptionRspReceived(confInfo: ConfInstInfo2, from: Long, to: Boolean, notifier: ConfStatusListener) {
            notifier.OnStopTranscriptionRspReceived(confInfo, from, to)
        }

        @JvmStatic
        private fun OnSummaryFeatureOnStatusChanged(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) {
            notifier.OnSummaryFeatureOnStatusChanged(confInfo, from)
        }

        @JvmStatic
        private fun OnToggleZappFeature(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) {
            notifier.OnToggleZappFeature(confInfo, from)
        }

        @JvmStatic
        private fun OnRequestResourceUrlResult(confInfo: ConfInstInfo2, from: Boolean, to: String, notifier: ConfStatusListener) {
            notifier.OnRequestResourceUrlResult(confInfo, from, to)
        }

        @JvmStatic
        private fun OnRequestToSwitchAICResult(confInfo: ConfInstInfo2, from: Int, to: Long, notifier: ConfStatusListener) {
            notifier.OnRequestToSwitchAICResult(confInfo, from, to)
        }

        @JvmStatic
        private fun OnSettingStatusChanged(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) {
            notifier.OnSettingStatusChanged(confInfo, from)
        }

        /**
         * All four values after confInfo go to the listener in the same order. For example,
         * from=1, to=2L, to1=3, to2=true reaches the listener as (confInfo, 1, 2L, 3, true).
         */
        @JvmStatic
        private fun OnUserStatusChanged(confInfo: ConfInstInfo2, from: Int, to: Long, to1: Int, to2: Boolean, notifier: ConfStatusListener) {
            notifier.OnUserStatusChanged(confInfo, from, to, to1, to2)
        }

        /**
         * From here on the bodies are expression bodies, so each returns whatever the listener
         * method returns. The bodies above use block bodies and always return Unit. Turning one
         * style into the other can change the emitted return type.
         */
        @JvmStatic
        private fun OnWebinarNeedRegister(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
            notifier.OnWebinarNeedRegister(confInfo, from)

        @JvmStatic
        private fun OnWebinarNeedInputScreenName(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnWebinarNeedInputScreenName(confInfo)

        @JvmStatic
        private fun OnWebinarLiteRegRequired(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnWebinarLiteRegRequired(confInfo)

        @JvmStatic
        private fun OnVideoFaceAttributeStatusChanged(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
            notifier.OnVideoFaceAttributeStatusChanged(confInfo, from)

        /**
         * Five values follow confInfo, mixing Boolean, Long and Int. Their order is fixed by the
         * signature, not by the names.
         */
        @JvmStatic
        private fun OnVideoFECCGroupChanged(
            confInfo: ConfInstInfo2,
            from: Boolean,
            to1: Boolean,
            to2: Long,
            to3: Boolean,
            to4: Int,
            notifier: ConfStatusListener
        ) = notifier.OnVideoFECCGroupChanged(confInfo, from, to1, to2, to3, to4)

        /**
         * Eight values follow confInfo: an Int, four Longs, an Int and a Long. Keep the Long run
         * at four, since dropping or adding one shifts every later argument.
         */
        @JvmStatic
        private fun OnVideoFECCCmd(
            confInfo: ConfInstInfo2,
            from: Int,
            from1: Long,
            from2: Long,
            from3: Long,
            from4: Long,
            to: Int,
            to1: Long,
            notifier: ConfStatusListener
        ) = notifier.OnVideoFECCCmd(confInfo, from, from1, from2, from3, from4, to, to1)

        @JvmStatic
        private fun OnVideoLayoutDownload(
            confInfo: ConfInstInfo2,
            from: String,
            to: String,
            to1: Int,
            to2: Int,
            notifier: ConfStatusListener
        ) = notifier.OnVideoLayoutDownload(confInfo, from, to, to1, to2)

        @JvmStatic
        private fun OnVideoAppChatObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppChatObjCreated(confInfo)

        @JvmStatic
        private fun OnVideoAppChatObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppChatObjDestroyed(confInfo)

        @JvmStatic
        private fun OnVideoAppPollObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppPollObjCreated(confInfo)

        @JvmStatic
        private fun OnVideoAppPollObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppPollObjDestroyed(confInfo)

        @JvmStatic
        private fun OnVideoAppQAObjCreated(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppQAObjCreated(confInfo)

        @JvmStatic
        private fun OnVideoAppQAObjDestroyed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnVideoAppQAObjDestroyed(confInfo)

        /**
         * The byte array is passed to the listener unparsed and uncopied. The listener gets the
         * same array instance this body received.
         */
        @JvmStatic
        private fun OnToastStatusUpdated(confInfo: ConfInstInfo2, from: ByteArray, notifier: ConfStatusListener) =
            notifier.OnToastStatusUpdated(confInfo, from)

        @JvmStatic
        private fun OnSimuliveWebinarAutoReplyStatusChanged(
            confInfo: ConfInstInfo2,
            from: Boolean,
            to: String,
            notifier: ConfStatusListener
        ) = notifier.OnSimuliveWebinarAutoReplyStatusChanged(confInfo, from, to)

        @JvmStatic
        private fun OnSimuliveMasterVideoPlayerChanged(
            confInfo: ConfInstInfo2,
            from: Int,
            to: Int,
            notifier: ConfStatusListener
        ) = notifier.OnSimuliveMasterVideoPlayerChanged(confInfo, from, to)

        @JvmStatic
        private fun OnSimuliveStartFailed(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnSimuliveStartFailed(confInfo)

        @JvmStatic
        private fun OnSessionBrandingAppearanceInfoResult(
            confInfo: ConfInstInfo2,
            from: Boolean,
            notifier: ConfStatusListener
        ) = notifier.OnSessionBrandingAppearanceInfoResult(confInfo, from)

        @JvmStatic
        private fun OnSetSessionBrandingAppearanceResult(
            confInfo: ConfInstInfo2,
            from: Boolean,
            notifier: ConfStatusListener
        ) = notifier.OnSetSessionBrandingAppearanceResult(confInfo, from)

        @JvmStatic
        private fun OnVirtualBkgndCheckDuplicateAddResult(
            confInfo: ConfInstInfo2,
            from: Boolean,
            from1: String,
            from2: String,
            to: String,
            notifier: ConfStatusListener
        ) = notifier.OnVirtualBkgndCheckDuplicateAddResult(confInfo, from, from1, from2, to)

        @JvmStatic
        private fun OnVerifyMeetingInfo(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
            notifier.OnVerifyMeetingInfo(confInfo, from)

        @JvmStatic
        private fun OnVerifyMeetingInfoResult(confInfo: ConfInstInfo2, from: Int, to: Int, notifier: ConfStatusListener) =
            notifier.OnVerifyMeetingInfoResult(confInfo, from, to)

        @JvmStatic
        private fun OnVerifyMyGuestRoleResult(confInfo: ConfInstInfo2, from: Boolean, to: Boolean, notifier: ConfStatusListener) =
            notifier.OnVerifyMyGuestRoleResult(confInfo, from, to)

        @JvmStatic
        private fun OnVerifyPasswordResult(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
            notifier.OnVerifyPasswordResult(confInfo, from)

        @JvmStatic
        private fun OnWaitingRoomPresetVideoStatusChanged(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnWaitingRoomPresetVideoStatusChanged(confInfo)

        @JvmStatic
        private fun OnWaitingRoomPresetAudioStatusChanged(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnWaitingRoomPresetAudioStatusChanged(confInfo)

        @JvmStatic
        private fun OnZoomStreamingServiceSwitchChanged(confInfo: ConfInstInfo2, from: Boolean, notifier: ConfStatusListener) =
            notifier.OnZoomStreamingServiceSwitchChanged(confInfo, from)

        @JvmStatic
        private fun OnUserConfirmTosPrivacy(
            confInfo: ConfInstInfo2,
            from: String,
            to: String,
            notifier: ConfStatusListener
        ) = notifier.OnUserConfirmTosPrivacy(confInfo, from, to)

        @JvmStatic
        private fun OnUserConfirmStartArchive(
            confInfo: ConfInstInfo2,
            from: String,
            to: String,
            notifier: ConfStatusListener
        ) = notifier.OnUserConfirmStartArchive(confInfo, from, to)

        /**
         * This is the only body whose values have descriptive names. The ID comes first and the
         * password second, in the listener's order too.
         */
        @JvmStatic
        private fun OnUserConfirmRecoverMeeting(
            confInfo: ConfInstInfo2,
            recoverMeetingID: String,
            recoverMeetingPWD: String,
            notifier: ConfStatusListener
        ) = notifier.OnUserConfirmRecoverMeeting(confInfo, recoverMeetingID, recoverMeetingPWD)

        @JvmStatic
        private fun OnUpgradeThisFreeMeeting(confInfo: ConfInstInfo2, from: Int, notifier: ConfStatusListener) =
            notifier.OnUpgradeThisFreeMeeting(confInfo, from)

        @JvmStatic
        private fun OnSuspendMeetingReceived(
            confInfo: ConfInstInfo2,
            from: Long, to: Long, notifier: ConfStatusListener
        ) = notifier.OnSuspendMeetingReceived(confInfo, from, to)

        @JvmStatic
        private fun OnRequestUserConfirm(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnRequestUserConfirm(confInfo)

        @JvmStatic
        private fun OnRequestWaitingForHost(confInfo: ConfInstInfo2, notifier: ConfStatusListener) =
            notifier.OnRequestWaitingForHost(confInfo)

        /**
         * privacy is declared nullable but asserted non-null below. A null throws
         * NullPointerException here, before the listener is called, so the listener never sees
         * null.
         */
        @JvmStatic
        private fun OnUserCustomConfirmStartArchive(
            confInfo: ConfInstInfo2,
            privacy: ConfAppProtos.DisclaimerPrivacy?,
            notifier: ConfStatusListener
        ) = notifier.OnUserCustomConfirmStartArchive(confInfo, privacy!!)
    }

    /**
     * Turns serialized bytes into the ConfInstInfo2 that every dispatch body takes as its first
     * argument. What happens on empty or malformed input depends on ConfInstInfoCodec.
     */
    private fun decode(data: ByteArray): ConfInstInfo2 = ConfInstInfoCodec.decode(data)
}
