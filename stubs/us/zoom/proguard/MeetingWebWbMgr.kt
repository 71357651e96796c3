package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.component.features.webwhiteboard.MeetingWebWbUIProxy
import us.zoom.component.features.webwhiteboard.uinotify.WebWbUiNotify
import us.zoom.component.sdk.meetingsdk.sink.webwhiteboard.ZmWebWbEventSink
import us.zoom.component.sdk.meetingsdk.sink.webwhiteboard.ZmWebWbUISink

/**
 * Stand-in for the meeting SDK's web-whiteboard manager (not in this tree): the owner of the whiteboard's
 * UI notifier. [initialize] makes the notifier, publishes it on [wbUiNotifyFlow] and hands it the engine's
 * whiteboard events from the two whiteboard sinks (URL loads, JS messages posted to the page, state changes,
 * exported files, the offer to share to the phone); [release] stops that and destroys the notifier. Until
 * initialised the flow holds none, and the whiteboard's screens wait. [wbService] is the pages' whiteboard service,
 * [webWbController] the share's controller, [getUiController] the in-meeting whiteboard's UI controller and
 * [getShareSettings] its share settings; [addObserver] attaches a UI proxy (which takes the notifier's events to the
 * UI controller) to an activity, [removeObserver] detaches it.
 */
object MeetingWebWbMgr {
    private val notifyFlow = MutableStateFlow<WebWbUiNotify?>(null)

    val wbUiNotifyFlow: StateFlow<WebWbUiNotify?> = notifyFlow.asStateFlow()

    private val service by lazy { WebWbService() }

    /** The whiteboard service the pages ask for urls and canvas state. */
    fun wbService(): WebWbService = service

    /** The choice between a new and an existing whiteboard is offered while a new one may be made. */
    fun shouldShowTypeSheet(): Boolean = service.canNewWhiteboard()

    fun createNewWhiteboard() {
        service.startNewWhiteboardShare()
    }

    fun openDashboard() {
        service.openDashboard()
    }

    private val controller by lazy { WebWbController() }

    /** The controller that starts, hides and stops the whiteboard share. */
    fun webWbController(): WebWbController = controller

    private val wbUiController by lazy { WebWbUiController() }

    fun getUiController(): WebWbUiController = wbUiController

    private val wbShareSettings by lazy { WebWbShareSettings() }

    fun getShareSettings(): WebWbShareSettings = wbShareSettings

    private val proxies = mutableMapOf<FragmentActivity, MeetingWebWbUIProxy>()

    @Synchronized
    fun addObserver(activity: FragmentActivity) {
        proxies.getOrPut(activity) { MeetingWebWbUIProxy() }.attach(activity)
    }

    @Synchronized
    fun removeObserver(activity: FragmentActivity) {
        proxies.remove(activity)?.detach(activity)
    }

    private val uiObserver = object : WebWbUIObserver {
        override fun onTrySharePTWhiteboard(inst: ConfInstInfo2) {
            notifyFlow.value?.checkTrySharePTWhiteboard()
        }

        override fun onExportFile(inst: ConfInstInfo2, fileName: String?, data: ByteArray?) {
            notifyFlow.value?.emitFile(fileName, data)
        }

        override fun onWebWBStateChanged(inst: ConfInstInfo2, state: Int, id: String?, userId: Long) {
            notifyFlow.value?.emitStateChanged(state, id, userId)
        }
    }

    private val eventObserver = object : WebWbEventObserver {
        override fun onSinkLoadUrl(inst: ConfInstInfo2, type: Int, url: String?) {
            notifyFlow.value?.sinkLoadUrl(type, url)
        }

        override fun onSinkPostJSMessageTo(inst: ConfInstInfo2, type: Int, json: String?) {
            notifyFlow.value?.sinkPostJSMessageToWeb(type, JsResponse.JsResponseBuilder().setData(json).build())
        }
    }

    @Synchronized
    fun initialize(scope: CoroutineScope, settings: WebWbSettings) {
        if (notifyFlow.value != null) return
        notifyFlow.value = WebWbUiNotify(scope) { settings }
        ZmWebWbUISink.observe(uiObserver)
        ZmWebWbEventSink.observe(eventObserver)
    }

    @Synchronized
    fun release() {
        ZmWebWbEventSink.unobserve(eventObserver)
        ZmWebWbUISink.unobserve(uiObserver)
        notifyFlow.value?.destroy()
        notifyFlow.value = null
    }
}
