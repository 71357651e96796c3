package us.zoom.proguard

import android.app.Activity
import androidx.fragment.app.Fragment
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.jni.webwhiteboard.ZmWebWbNative

/**
 * Stand-in for the meeting SDK's web-whiteboard service (not in this tree), which [MeetingWebWbMgr]
 * hands out: the whiteboard pages ask it, for the current conference, the url and instance id of a page
 * (1 the dashboard, 2 the canvas) and bind their web view to it, through the SDK's own JNI front
 * [ZmWebWbNative] (without the engine's libraries it answers its fallbacks: an empty url, so no page
 * loads); it keeps whether the canvas is active and whether its view exists.
 */
class WebWbService(private val api: WebWhiteboardApi = ZmWebWbNative()) {
    private var canvasActive = false
    private var canvasViewCreated = false

    private fun conf(): ConfInstInfo2 =
        ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstModule().getCurrentConfInstInfo()

    fun getWbUrl(type: Int): String? = api.getUrl(conf(), type)

    fun getDashboardUrl(type: Int): String? = getWbUrl(type)

    fun getInstanceId(type: Int): String? = api.getInstanceId(conf(), type)

    fun getWebViewInstanceId(type: Int): String? = getInstanceId(type)

    fun bindWebView(type: Int, webviewId: String?) {
        api.setWebviewId(conf(), type, webviewId)
    }

    /** The meeting's cluster, which only the engine knows: none without it. */
    fun getClusterName(refresh: Boolean): String? = null

    /** The canvas's own link, which its retry loads again. */
    fun getShareLink(): String? = getWbUrl(2)

    /** Asks the engine to open the canvas at [link] again. */
    fun reloadUrl(link: String?) {
        api.openCanvas(conf(), link)
    }

    /** Asks the engine to open the dashboard again. */
    fun retryLoad() {
        api.openDashBoard(conf())
    }

    /** Whether a new whiteboard may be made in this meeting (else only an existing one opens). */
    fun canNewWhiteboard(): Boolean = api.canNewWhiteboard(conf())

    /** Asks the engine to share a new whiteboard. */
    fun startNewWhiteboardShare() {
        api.startMeetingNewWhiteboardShare(conf())
    }

    /** Asks the engine to open the dashboard. */
    fun openDashboard() {
        api.openDashBoard(conf())
    }

    fun isCanvasActive(): Boolean = canvasActive

    fun setCanvasActive(active: Boolean) {
        canvasActive = active
    }

    fun setCanvasViewCreated(created: Boolean) {
        canvasViewCreated = created
    }

    /** A canvas still active when its view is made again gets its state back. */
    fun shouldRestoreCanvas(): Boolean = canvasActive

    /** The canvas takes its touches (its parents do not intercept them) while it is active and shown. */
    fun isTouchInterceptEnabled(): Boolean = canvasActive && canvasViewCreated

    /** The canvas's view went; a canvas whose activity is finishing is no longer active. */
    fun onCanvasViewDestroyed(activity: Activity?) {
        if (activity == null || activity.isFinishing) canvasActive = false
    }

    /** An exported file is saved only while the canvas page is attached to its activity. */
    fun canExportFile(fragment: Fragment): Boolean = fragment.isAdded && fragment.activity != null

    /** How an exported file is handed on: 0, saved in the app's files. */
    fun getExportType(): Int = 0
}
