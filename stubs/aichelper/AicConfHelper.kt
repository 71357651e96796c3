package aichelper

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's AI-companion conference helper (not in this tree; **engine
 * stand-in**), as its built callers reach it. No meeting runs, so nothing is changed.
 */
class AicConfHelper private constructor() {
    /** Whether the companion may use the meeting's recording: not set without the engine. */
    fun setRecordingAllowed(confInfo: ConfInstInfo2?, allowed: Boolean) {
        Logger4.w(TAG, "no meeting engine: recording allowed $allowed not set for $confInfo")
    }

    companion object {
        private const val TAG = "AicConfHelper"
        private val instance = AicConfHelper()

        @JvmStatic
        fun getInstance(mgr: ZmMeetingSDKMgr): AicConfHelper = instance
    }
}
