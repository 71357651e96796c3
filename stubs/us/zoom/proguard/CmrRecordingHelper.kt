package us.zoom.proguard

/**
 * Stand-in for the meeting's cloud recording helper (not in this tree): what one may do with the cloud recording and
 * its state, which the engine holds and changes. With no engine there is no meeting: nothing may be started, paused
 * or resumed, nothing records, no host is present, and each action fails.
 */
object CmrRecordingHelper {
    @JvmStatic fun canStartCMR(): Boolean = false
    @JvmStatic fun canControlCMR(): Boolean = false
    @JvmStatic fun isRecordingInProgress(): Boolean = false
    @JvmStatic fun isCMRPaused(): Boolean = false
    @JvmStatic fun hasHostInMeeting(): Boolean = false
    @JvmStatic fun isParticipantAllowedToStartCMR(): Boolean = false
    @JvmStatic fun isPauseAndResumeRecordingAllowedByCMRPolicy(): Boolean = false
    @JvmStatic fun isSmartRecordingEnabled(): Boolean = false
    @JvmStatic fun isSmartRecordingEntranceEnabled(): Boolean = false
    @JvmStatic fun canRequestHostToRecord(): Boolean = false
    @JvmStatic fun isRecordDisabledByInfoBarrier(): Boolean = false
    @JvmStatic fun isStartRecordingBlocked(): Boolean = true

    /** The state of a request to the host to record: 6, no request can be made, as there is no host. */
    @JvmStatic fun getRequestHostRecordStatus(): Int = 6

    @JvmStatic fun getRequestHostRecordStatusTip(status: Int): String = ""

    @JvmStatic fun startRecording(): Boolean = false
    @JvmStatic fun pauseRecording(): Boolean = false
    @JvmStatic fun resumeRecording(): Boolean = false
}
