/*
 * Base view model that connects a list screen to a data pipeline. It sends start, load and reload
 * requests into the pipeline and collects the pipeline's events while the fragment is attached.
 * Each result event goes into a LiveData, and a fragment-bound observer maps that result's state
 * to overridable hooks and to a loading flag exposed as a StateFlow. Every pipeline call uses a
 * safe call, so dataPipeline must be set before startPipeline or the requests do nothing.
 */
package us.zoom.feature.mmchat.uicomm.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.datapipeline.ZmDataPipeline
import us.zoom.libtools.utils.formatError
import us.zoom.libtools.utils.quickAccess
import us.zoom.proguard.ListItemModel as DataItem
import us.zoom.proguard.DataResult
import us.zoom.proguard.DataLoadArg as LoadArgs
import us.zoom.proguard.Logger4
import us.zoom.proguard.TabListUpdate
import us.zoom.proguard.ZmEvent
import us.zoom.proguard.ZmRefreshEvent
import us.zoom.proguard.ZmRequestEvents
import us.zoom.proguard.ZmResultEvent
import us.zoom.proguard.observeState

/**
 * mm common list view model
 * @param K key type of [DataItem]
 * @param V data item type
 */
abstract class MMListViewModel<K, V : DataItem<K>> : ViewModel() {

    companion object {
        const val DEFAULT_PAGE_SIZE = 8
    }

    /**
     * Null until assigned from outside; every request and the event collection are skipped while
     * it is null.
     */
    var dataPipeline: ZmDataPipeline<V>? = null

    /**
     * Starts true, so collectors see loading before any result arrives; only the onLoading and
     * onFinished branches change it.
     */
    val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState

    private val resultLiveData = MutableLiveData<TabListUpdate<DataResult<V>>>()

    private var eventJob: Job? = null

    abstract val requestType: Int

    abstract val logTag: String

    fun startPipeline(fragment: Fragment) {
        dataPipeline?.enqueueUiEvent(ZmRequestEvents.Start(requestType))
        // The previous collector is cancelled before a new one starts, so only one collection runs
        // per view model; it otherwise lives until viewModelScope is cleared.
        eventJob?.cancel()
        eventJob = viewModelScope.launch {
            dataPipeline?.events?.collect { event ->
                if (fragment.isDetached) return@collect
                // Only refresh events carry a flag; every other event passes false to quickAccess.
                val refreshData = if (event is ZmRefreshEvent) event.isRefresh else false
                fragment.quickAccess(refreshData) {
                    handleEvent(event)
                }
            }
        }

        // viewLifecycleOwner exists only while the fragment has a view, so call this after the
        // view is created. Each call replaces the previous collector and adds another observer.
        resultLiveData.observeState(fragment.viewLifecycleOwner) {
            onSuccess {
                onDataLoaded(it.items, it.loadMore)
            }
            onEmpty {
                onDataEmpty()
            }
            onFailed { code, msg, e ->
                onRequestFailed(code, msg, e)
            }
            onLoading {
                // emit is a suspend call, so it is launched in viewModelScope rather than called
                // directly from the observer.
                viewModelScope.launch {
                    loadingState.emit(true)
                }
                onLoadingStarted()
            }
            onProgress {
                onProgressUpdate(it)
            }
            onFinished {
                viewModelScope.launch {
                    loadingState.emit(false)
                }
                onLoadingStopped()
            }
        }
    }

    fun loadData(loadMore: Boolean = false, args: LoadArgs? = null) {
        // Only queues the request; its outcome arrives later through the event collector started
        // in startPipeline.
        dataPipeline?.enqueueUiEvent(ZmRequestEvents.Load(args))
    }

    fun reload() {
        dataPipeline?.enqueueUiEvent(ZmRequestEvents.Reload(requestType))
    }

    private fun handleEvent(event: ZmEvent<V>) {
        // Non-result events and null results are ignored, so resultLiveData keeps its last value.
        if (event is ZmResultEvent<V>) {
            event.result?.apply {
                resultLiveData.value = this
            }
        }
    }

    /**
     * The default hooks only log; subclasses override them to update the list.
     */
    open fun onDataLoaded(list: List<V>, loadMore: Boolean) {
        Logger4.d(logTag, "data request return success, count: ${list.size}, load more: $loadMore")
    }

    open fun onDataEmpty() {
        Logger4.d(logTag, "data request return empty")
    }

    open fun onRequestFailed(code: Int?, msg: String?, e: Throwable?) {
        Logger4.d(logTag, "data request return failed" + formatError(code, msg, e))
    }

    open fun onLoadingStarted() {
        // sub class override
    }

    open fun onLoadingStopped() {
        // sub class override
    }

    open fun onProgressUpdate(progress: Float) {
        Logger4.d(logTag, "data request progress $progress")
    }
}
