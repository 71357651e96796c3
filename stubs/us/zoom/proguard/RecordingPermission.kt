package us.zoom.proguard

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's recording checks (not in this tree). **Engine stand-in**: the engine
 * records the meeting and holds its policies, and it is not here.
 */
object RecordingPermission {
    /** Whether recording is on: nothing is recorded without the engine. */
    @JvmStatic
    fun isRecordingEnabled(): Boolean = RecordingStatusUtils.isRecording()

    /** Whether a restriction of the given type (1: an information barrier) forbids recording: no engine policy, none. */
    @JvmStatic
    fun checkRestriction(type: Int): Boolean = false

    /** Starts recording the meeting: the engine records, so with none the request is logged. */
    @JvmStatic
    fun startRecording(activity: ZMActivity) {
        Logger4.w("RecordingPermission", "startRecording: no engine")
    }
}
