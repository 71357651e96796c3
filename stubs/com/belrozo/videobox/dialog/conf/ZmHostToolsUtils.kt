package com.belrozo.videobox.dialog.conf

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's host-tools helper (not in this tree), which reads and changes the
 * host tools of the running meeting in the native engine. The engine stand-in runs no meeting: the
 * notes item is shown only while the SDK is initialised, and no request reaches an engine.
 */
object ZmHostToolsUtils {
    private const val TAG = "ZmHostToolsUtils"

    class NotesState(private val visible: Boolean, private val enabled: Boolean, private val checked: Boolean) {
        fun isVisible(): Boolean = visible
        fun isEnabled(): Boolean = enabled
        fun isChecked(): Boolean = checked
    }

    @JvmStatic
    fun getNotesState(): NotesState {
        val inMeeting = ZmMeetingSDKMgr.getInstance().isInitialized
        return NotesState(inMeeting, inMeeting, false)
    }

    @JvmStatic
    fun startEnhanceMultishareMode(isAllowParticipantView: Boolean) {
        Logger4.i(TAG, "startEnhanceMultishareMode(%s): no meeting engine", isAllowParticipantView)
    }
}
