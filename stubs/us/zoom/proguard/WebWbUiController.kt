package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's web-whiteboard UI controller (not in this tree), which [MeetingWebWbMgr] hands
 * out and the whiteboard's UI proxy drives from the engine's events: it keeps the shared whiteboard's number and
 * url, whether it is shared, active and loaded, and shows the whiteboard's web view in the meeting. The engine and
 * that in-meeting web view are not here (see README): the state is kept and each view request is logged.
 */
class WebWbUiController {
    private var ready = false
    private var whiteboardNum: String? = null
    private var whiteboardUrl: String? = null
    private var sharing = false
    private var active = false
    private var loaded = false

    /** The UI notifier's state events are collected: the controller takes events from now on. */
    fun onUiNotifyReady() {
        ready = true
        Logger4.i(TAG, "onUiNotifyReady")
    }

    /** Events are dropped until the UI notifier is ready. */
    fun isUnavailable(): Boolean = !ready

    fun loadUrl(activity: FragmentActivity) {
        loaded = false
        Logger4.i(TAG, "loadUrl: no in-meeting web view in this build")
    }

    fun webviewStart(activity: FragmentActivity) {
        active = true
        Logger4.i(TAG, "webviewStart")
    }

    fun refreshWebview() {
        Logger4.i(TAG, "refreshWebview loaded=$loaded")
    }

    fun update(activity: FragmentActivity) {
        Logger4.i(TAG, "update")
    }

    fun setWhiteboardNum(num: String?) {
        whiteboardNum = num
    }

    fun setIfWhiteboardISShareing() {
        sharing = true
    }

    fun loadWhiteboardURL(activity: FragmentActivity) {
        loadUrl(activity)
    }

    fun applyPendingAction() {
        Logger4.i(TAG, "applyPendingAction whiteboard=$whiteboardNum")
    }

    fun setWhiteboardURL(url: String?) {
        whiteboardUrl = url
    }

    fun getWhiteboardURL(): String? = whiteboardUrl

    fun refreshUi() {
        Logger4.i(TAG, "refreshUi whiteboard=$whiteboardNum sharing=$sharing active=$active")
    }

    fun setWhiteboardActive(on: Boolean) {
        active = on
    }

    fun isLoaded(): Boolean = loaded

    fun closeWhiteboard() {
        sharing = false
        active = false
        loaded = false
        whiteboardNum = null
        whiteboardUrl = null
        Logger4.i(TAG, "closeWhiteboard")
    }

    private companion object {
        const val TAG = "WebWbUiController"
    }
}
