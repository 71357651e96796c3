/*
 * Connects whiteboard UI notifications from MeetingWebWbMgr to a FragmentActivity. attach starts a
 * coroutine that, while the activity is at least STARTED, collects the latest wbUiNotify and runs
 * four child collectors: load URL requests, share-PT navigation, state changes and a readiness
 * signal for the UI controller. Both handlers act through MeetingWebWbMgr.getUiController() and do
 * nothing while it reports unavailable. The job field is shared by attach and detach, so a
 * repeated attach replaces the earlier collection.
 */
package us.zoom.component.features.webwhiteboard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.proguard.DashboardNavigator
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingWebWbMgr
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WebWbMessageType
import us.zoom.proguard.WebWbStateInfo

class MeetingWebWbUIProxy {
    companion object {
        private const val TAG = "MeetingWebWbUIProxy"
    }

    /**
     * Coroutine from the most recent attach; null before any attach and after detach.
     */
    private var job: Job? = null

    fun attach(activity: FragmentActivity) {
        Logger4.info(TAG, "attach() called with: activity=$activity")

        // Cancelling first keeps at most one collection per proxy, so attaching twice does not
        // deliver each event twice.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and restarted when it
            // returns, so the flows are subscribed afresh each time.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newly emitted notify cancels the collectors started for the previous one
                MeetingWebWbMgr.wbUiNotifyFlow.collectLatest { wbUiNotify ->
                    if (wbUiNotify == null) {
                        Logger4.info(TAG, "wbUiNotify is null; UI flow collectors paused until MeetingWebWbMgr.initialize")
                        return@collectLatest
                    }
                    // coroutineScope keeps this collectLatest step running until its four children
                    // end, and all of them are cancelled together when a newer notify arrives.
                    coroutineScope {
                        launch {
                            wbUiNotify.loadUrlSharedFlow.collect {
                                handleLoadUrlChanged(activity, it.type, it.url)
                            }
                        }
                        launch {
                            wbUiNotify.trySharePTSharedFlow.collect { eventType ->
                                if (!wbUiNotify.advanceStatusCursor(eventType)) {
                                    // When advanceStatusCursor returns false the event is dropped,
                                    // so navigation happens only for events it accepts.
                                    return@collect
                                }
                                Logger4.info(TAG, "onTrySharePTWhiteboardFlow onChanged")
                                DashboardNavigator.navigate(WebWbMessageType.SHARE_PT_WHITEBOARD, activity)
                            }
                        }
                        launch {
                            wbUiNotify.stateChangedSharedFlow.collect { stateData ->
                                if (!wbUiNotify.advanceLoadCursor(stateData.sequence)) {
                                    // State data whose sequence advanceLoadCursor rejects is
                                    // skipped without touching the UI.
                                    return@collect
                                }
                                handleStateChanged(activity, stateData.value)
                            }
                        }
                        launch {
                            // onUiNotifyReady is called only after awaitStateChangedSubscriber
                            // resumes, not as soon as this child starts.
                            wbUiNotify.awaitStateChangedSubscriber()
                            MeetingWebWbMgr.getUiController().onUiNotifyReady()
                        }
                    }
                }
            }
        }
    }

    private fun handleLoadUrlChanged(
        activity: FragmentActivity,
        type: Int,
        url: String?,
    ) {
        Logger4.debug(TAG, "handleLoadUrlChanged hashcode=${hashCode()} type=$type,url=$url")
        MeetingWebWbMgr.getUiController().apply {
            if (!isUnavailable()) {
                // Type 1 loads the URL; type 2 starts and refreshes the webview; any other type
                // does nothing.
                if (type == 1) {
                    loadUrl(activity)
                } else if (type == 2) {
                    webviewStart(activity)
                    this.refreshWebview()
                }
            }
        }
    }

    private fun handleStateChanged(
        activity: FragmentActivity,
        info: WebWbStateInfo,
    ) {
        val state = info.state
        val id = info.id
        Logger4.info(TAG, "handleStateChanged onChanged: state=$state id=$id")

        MeetingWebWbMgr.getUiController().apply {
            if (!isUnavailable()) {
                // update runs for every state, including unmatched ones such as 4, which then do
                // nothing more.
                update(activity)
                when (state) {
                    0 -> {
                        setWhiteboardNum(id)
                        // An empty or null id loads the whiteboard URL and applies a pending share
                        // action once, clearing the flag so it is not applied again; a non-empty
                        // id is stored as the URL.
                        if (StringUtils.isEmptyOrNull(id)) {
                            setIfWhiteboardISShareing()
                            loadWhiteboardURL(activity)
                            val advice = MeetingWebWbMgr.getShareSettings()
                            if (advice.hasPendingAction()) {
                                this.applyPendingAction()
                                advice.setPendingAction(false)
                            }
                        } else {
                            setWhiteboardURL(id)
                        }
                        this.refreshUi()
                    }
                    1 -> {
                        setWhiteboardActive(false)
                        setWhiteboardNum(null)
                    }
                    2 -> {
                        // State 2 copies the stored URL into the whiteboard number, but only when
                        // that URL is non-empty.
                        val url = getWhiteboardURL()
                        if (!StringUtils.isEmptyOrNull(url)) {
                            setWhiteboardNum(url)
                            setWhiteboardURL(url)
                        }
                    }
                    3 -> {
                        this.refreshUi()
                    }
                    5 -> {
                        this.webviewStart(activity)
                    }
                    9 -> {
                        // State 9 refreshes the webview only if it has not loaded yet.
                        if (!this.isLoaded()) {
                            this.refreshWebview()
                        }
                    }
                    // States 13 and 14 are handled the same way.
                    13, 14 -> {
                        this.closeWhiteboard()
                    }
                }
            }
        }
    }

    fun detach(activity: FragmentActivity) {
        Logger4.debug(TAG, "detach: activity=$activity")
        // Clearing the field lets a later attach start without an earlier job to cancel.
        job?.cancel()
        job = null
    }
}
