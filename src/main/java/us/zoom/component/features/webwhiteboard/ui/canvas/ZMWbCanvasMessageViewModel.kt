/*
 * Passes JS messages from the current whiteboard UI notifier to whichever executor is registered.
 * startObserveCanvasPostJs runs one collection in viewModelScope. collectLatest cancels the inner
 * message collection whenever wbUiNotifyFlow emits a new notifier. The executor is set and cleared
 * on its own, and messages that arrive while none is set are dropped.
 */
package us.zoom.component.features.webwhiteboard.ui.canvas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingWebWbMgr

class ZMWbCanvasMessageViewModel : ViewModel() {

    private var observeJob: Job? = null
    private var postJsExecutor: ((JsResponse) -> Unit)? = null

    fun startObserveCanvasPostJs() {
        // A second call while the first collection is still active returns without starting
        // another.
        if (observeJob?.isActive == true) return
        observeJob = viewModelScope.launch {
            MeetingWebWbMgr.wbUiNotifyFlow
                .collectLatest { wbUiNotify ->
                    if (wbUiNotify == null) {
                        Logger4.e(TAG, "wbUiNotify is null; skip collect canvasPostJSMessageToWebFlow")
                        return@collectLatest
                    }
                    // This suspends until the next notifier arrives and collectLatest cancels it.
                    // Null responses are filtered out before the executor sees them.
                    wbUiNotify.jsMessageType2SharedFlow.filterNotNull().collect { response ->
                        postJsExecutor?.invoke(response)
                    }
                }
        }
    }

    fun setPostJsExecutor(executor: (JsResponse) -> Unit) {
        postJsExecutor = executor
    }

    fun clearPostJsExecutor() {
        postJsExecutor = null
    }

    companion object {
        private const val TAG = "ZMWbCanvasMessageViewModel"
    }
}
