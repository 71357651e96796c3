package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/**
 * Stand-in for the meeting engine's conference API (the engine is not rebuilt here; see README),
 * with the video settings and the instance settings the meeting settings page reads and sets. With
 * no engine there is one conference instance, the current one; a value set is kept here for this
 * process, as the engine would keep it for the meeting, and the meeting's options that the engine
 * would enable (participants' local time, stopping incoming video) are off.
 */
object ConfApi {
    fun videoApi(): VideoApi = VideoApi

    fun getAudioApi(): AudioApi = AudioApi

    fun confInstManager(): InstManager = InstManager

    fun statusApi(): StatusApi = StatusApi

    fun instApi(): InstApi = InstApi

    fun liveStreamApi(): LiveStreamApi = LiveStreamApi

    /** What the share data sources ask of the conference: no docs are shown, so none can be stopped; no conference service runs; no camera matches. */
    fun canStopCurDocs(): Boolean = false

    fun stopDocs() {
        Logger4.info("ConfApi", "[stopDocs] no docs without the engine")
    }

    fun isConfServiceAlive(): Boolean = false

    fun getMatchedCameraId(): String? = null

    fun returnToConfByIntegrationActivity() {
        Logger4.info("ConfApi", "[returnToConfByIntegrationActivity] no conference without the engine")
    }

    object AudioApi {
        fun getAudioController(): AudioController = AudioController
    }

    /** The engine's audio controller: it would offer the mute-on-entry dialog in an instance when told to; with no engine the request is logged. */
    object AudioController {
        fun setShouldPopMuteOnEntryDialog(confInstInfo: ConfInstInfo2, should: Boolean) {
            Logger4.info("ConfApi", "[setShouldPopMuteOnEntryDialog] \$confInstInfo, \$should: no audio without the engine")
        }
    }

    object VideoApi {
        fun videoSettings(): VideoSettings = VideoSettings
    }

    object VideoSettings {
        private var portraitLightingOn = false
        private var stopIncomingVideoOn = false
        private var hideNoVideoUsers = false

        fun isPortraitLightingOn(confInstInfo: ConfInstInfo2): Boolean = portraitLightingOn

        fun setPortraitLightingOn(confInstInfo: ConfInstInfo2, on: Boolean) {
            portraitLightingOn = on
        }

        fun isStopIncomingVideoOn(confInstInfo: ConfInstInfo2): Boolean = stopIncomingVideoOn

        fun setStopIncomingVideoOn(confInstInfo: ConfInstInfo2, on: Boolean) {
            stopIncomingVideoOn = on
        }

        fun setHideNoVideoUsers(confInstInfo: ConfInstInfo2, hide: Boolean) {
            hideNoVideoUsers = hide
        }
    }

    object InstManager {
        fun activeConfInst(): ConfInstInfo2 = ZmMeetingSDKMgr.getInstance().getConfInstInfo()

        fun defaultConfInst(): ConfInstInfo2 = ZmMeetingSDKMgr.getInstance().getConfInstInfo()

        /** The additional instance the engine runs beside the default one; with no engine none runs, so the current one answers. */
        fun additionalConfInst(): ConfInstInfo2 = ZmMeetingSDKMgr.getInstance().getConfInstInfo()

        fun confSettings(): InstSettings = InstSettings

        fun meetingInfo(): MeetingInfo = MeetingInfo
    }

    object InstSettings {
        private var showParticipantLocalTime = false

        fun isDisplayParticipantLocalTimeEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun isShowParticipantLocalTimeOn(confInstInfo: ConfInstInfo2): Boolean = showParticipantLocalTime

        fun setShowParticipantLocalTimeOn(confInstInfo: ConfInstInfo2, on: Boolean) {
            showParticipantLocalTime = on
        }

        fun isStopIncomingVideoEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    }

    object MeetingInfo {
        fun isViewOnlyMeeting(confInstInfo: ConfInstInfo2): Boolean = AiFeatureConfig.isViewOnlyMeeting()
    }

    object StatusApi {
        fun isLiveStreamMenuDisabled(confInstInfo: ConfInstInfo2): Boolean = false
    }

    object InstApi {
        fun getConfInstance(): ConfInstInfo2 = ZmMeetingSDKMgr.getInstance().getConfInstInfo()
    }

    /** The conference's live stream: the engine's; none runs without it. */
    object LiveStreamApi {
        fun isLiveStreaming(confInstInfo: ConfInstInfo2): Boolean = false

        fun isLiveStreamStarting(confInstInfo: ConfInstInfo2): Boolean = false

        fun stopLiveStream(confInstInfo: ConfInstInfo2) {
            Logger4.info("ConfApi", "[stopLiveStream] no live stream without the engine")
        }
    }
}
