package us.zoom.proguard

import android.app.Activity
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's my-notes launcher (not in this tree): my notes is a web page whose
 * address the engine gives (the native engine is not rebuilt here), so with no engine there is none
 * to open, and the request is logged.
 */
class MyNotesLauncher {
    companion object {
        private const val TAG = "MyNotesLauncher"

        /** The user's auto-save choice, kept from the legal notice until my notes starts. */
        private var autoSaveRecordingsEnabled = false

        @JvmStatic
        fun show(activity: Activity) {
            Logger4.w(TAG, "no my-notes page without the engine (from %s)", activity.javaClass.simpleName)
        }

        @JvmStatic
        fun setAutoSaveRecordingsEnabled(enabled: Boolean) {
            autoSaveRecordingsEnabled = enabled
        }

        /** The kept choice, which is cleared as it is read. */
        @JvmStatic
        fun consumeAutoSaveRecordingsEnabled(): Boolean {
            val enabled = autoSaveRecordingsEnabled
            autoSaveRecordingsEnabled = false
            return enabled
        }

        @JvmStatic
        fun startMyNotes(activity: ZMActivity, autoSaveRecordings: Boolean) {
            Logger4.w(TAG, "no my-notes page without the engine (autoSave=%s)", autoSaveRecordings)
        }
    }
}
