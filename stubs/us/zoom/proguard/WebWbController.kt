package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's web-whiteboard controller (not in this tree), which [MeetingWebWbMgr] hands
 * out: it starts, hides, stops, resets and refreshes the whiteboard share through the engine. The engine is not
 * here (see README): no whiteboard is ever active, so each request is logged and nothing starts; the switch that
 * turns the whiteboard on or off is kept.
 */
class WebWbController {
    private var enabled = true

    fun isWebWbEnabled(): Boolean = enabled

    fun setWebWbEnabled(on: Boolean) {
        enabled = on
        Logger4.i(TAG, "setWebWbEnabled $on")
    }

    /** Whether a whiteboard share runs: none without the engine. */
    fun isWebWbActive(): Boolean = false

    fun startWebWb(activity: FragmentActivity?) {
        Logger4.i(TAG, "startWebWb: no engine, no whiteboard is started")
    }

    fun hideWebWb(activity: FragmentActivity) {
        Logger4.i(TAG, "hideWebWb")
    }

    fun stopSharing(includeOthers: Boolean) {
        Logger4.i(TAG, "stopSharing includeOthers=$includeOthers: nothing is shared")
    }

    fun resetWebWb() {
        Logger4.i(TAG, "resetWebWb")
    }

    fun refreshWebWb() {
        Logger4.i(TAG, "refreshWebWb")
    }

    private companion object {
        const val TAG = "WebWbController"
    }
}
