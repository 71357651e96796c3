package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the meeting SDK's my-notes launcher (not in this tree): my notes is a web page whose
 * address the engine gives (the native engine is not rebuilt here), so with no engine there is none
 * to open, and the request is logged.
 */
class MyNotesLauncher {
    companion object {
        private const val TAG = "MyNotesLauncher"

        @JvmStatic
        fun show(activity: Activity) {
            Logger4.w(TAG, "no my-notes page without the engine (from %s)", activity.javaClass.simpleName)
        }
    }
}
