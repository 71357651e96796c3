/*
 * Watches a RecyclerView's scrolling and, once the list has been idle for delayTime milliseconds,
 * asks the listener which visible rows to report and forwards them to handleVisibleMessages,
 * possibly also starting a hybrid app preload. File conversion updates come back through a
 * document-view UI sink, which hands them to the listener. The expected order is: bind the list,
 * call addUiSink, whose first call issues an initial request that retries while the adapter is
 * empty, pair it with removeUiSink, and unbind when done. Pending loads run on the main dispatcher
 * and are cancelled by any non-idle scroll state.
 */
package us.zoom.zmsg.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.ZMsgProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.isNotNullOrEmpty
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.Logger4 as ZMLog
import us.zoom.zmsg.ptapp.callback.ZoomMessengerDocumentViewSinkUI
import us.zoom.zmsg.ptapp.mgr.ZoomMessengerDocumentViewMgr
import us.zoom.zmsg.ptapp.mgr.ZoomNormalMessageMgr
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class ListFileStatusHelper(
    private val zmMessengerInst: MessengerInstance,
    private val onTriggerRequestFileStateListener: FileStateListener?,
    private var delayTime: Long = DEFAULT_DELAY,
    private val tag: String = ""
) : RecyclerView.OnScrollListener() {

    interface FileStateProvider{
        fun updateFileStates(list: List<ZMsgProtos.MsgFileInfo>)
        fun getVisibleItems(firstPos: Int, lastPos: Int, needCheckFileInVisible: Boolean): Pair<Boolean, List<ZMsgProtos.ZVisibleMsgItem>>
    }

    /**
     * getVisibleItems is called on the debounced scroll path and returns whether to attempt a
     * preload plus the items to report; updateFileStates is called when the sink delivers
     * conversion info.
     */
    interface FileStateListener{
        fun updateFileStates(items: List<ZMsgProtos.MsgFileInfo>?, result: Boolean)
        fun getVisibleItems(firstPos: Int, lastPos: Int, needCheckHasAnyFilesInVisibleItems: Boolean): Pair<Boolean, List<ZMsgProtos.ZVisibleMsgItem>>
    }

    companion object {

        const val TAG = "ListFileStatusHelper"

        const val DEFAULT_DELAY = 500L

        /**
         * Five minutes in milliseconds. lastCheckTime lives in the companion, so one interval is
         * shared by every helper in the process, and its initial 0 makes the first check after
         * start count as expired.
         */
        const val CHECK_INTERVAL = 300 * 1000L
        private var lastCheckTime = 0L

        fun isMessengerOffline(messengerInst: MessengerInstance): Boolean {
            return !messengerInst.isMessengerOnline()
        }

        /**
         * 判断当前查询是否超过时间间隔[CHECK_INTERVAL], 以[lastCheckTime]为起始
         */
        fun isCheckIntervalExpired(): Boolean {
            val curTime = System.currentTimeMillis()
            return curTime - lastCheckTime >= CHECK_INTERVAL
        }

        /**
         * 将[lastCheckTime]置为当前系统时间[System.currentTimeMillis]
         */
        fun resetCheckTime() {
            lastCheckTime = System.currentTimeMillis()
        }
    }

    /**
     * Main dispatcher, so loadVisibleItems reads the layout manager on the UI thread; only
     * individual jobs are cancelled, through cancelJob.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Ensures the initial request runs once even if addUiSink is called repeatedly.
     */
    private var firstRequest = true
    private var uiSink: ZoomMessengerDocumentViewSinkUI? = null
    private var docViewMgr: ZoomMessengerDocumentViewMgr? = null
    private var normalMessageMgr: ZoomNormalMessageMgr? = null

    // 用于延迟请求文件状态,最多重试3次
    private var retryRunnable: Runnable? = null

    /**
     * Cached after the first enabled config lookup, so later preloads skip
     * getDocumentViewAppConfig.
     */
    private var appId: String? = null

    init {
        // Negative delays fall back to DEFAULT_DELAY; zero is kept, and the load then runs on the
        // next dispatch.
        if (delayTime < 0) delayTime = DEFAULT_DELAY
        // Managers are resolved once here; if no messenger exists, both stay null and sink
        // registration and visible-message reporting do nothing.
        val zoomMessenger: ZoomMessenger? = zmMessengerInst.getZoomMessenger()
        docViewMgr = zoomMessenger?.getZoomMessengerDocumentViewMgr()
        normalMessageMgr = zoomMessenger?.getZoomNormalMessageMgr()

    }

    /**
     * Registers for scroll callbacks and drops any pending load; the first request comes from
     * addUiSink or the next idle scroll.
     */
    fun bind(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(this)
        cancelJob()
    }

    /**
     * Besides detaching, releases the sink and removes a pending retry from the given list, since
     * retries are posted on that view.
     */
    fun unbind(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.removeOnScrollListener(this)
        cancelJob()
        this.uiSink?.release()
        retryRunnable?.let {
            recyclerView?.removeCallbacks(it)
            retryRunnable = null
        }
    }

    /**
     * Only a LinearLayoutManager or a subclass of it is handled; other managers make this a no-op.
     * Positions can be NO_POSITION (-1) when nothing is visible, and they reach the listener
     * unchanged.
     */
    private fun loadVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if(onTriggerRequestFileStateListener == null){
                return
            }
            ZMLog.e(TAG, "$tag->loadVisibleItems, firstVisible= $firstVisiblePosition, lastVisible=$lastVisiblePosition")
            // 通过isCheckIntervalExpired()判断是否需要调用preloadHybridApp
            val (requestHybrid, data) = onTriggerRequestFileStateListener.getVisibleItems(
                firstVisiblePosition,
                lastVisiblePosition,
                isCheckIntervalExpired()
            )
            val sb1: StringBuilder = StringBuilder();
            data.forEach {
                sb1.append("${it.sessionId},${it.msgId}\n")
            }
            ZMLog.e(TAG, "$tag->loadVisibleItems, items, $sb1")
            // The listener decides whether a preload is wanted; preloadHybridApp still rechecks
            // the interval itself.
            if (requestHybrid) {
                preloadHybridApp()
            }
            normalMessageMgr?.handleVisibleMessages(data)
        }
    }

    /**
     * The shared timer is reset before the config lookup, so a missing messenger or a disabled
     * config still uses up the interval, and the next attempt waits another CHECK_INTERVAL.
     */
    private fun preloadHybridApp() {
        if (isCheckIntervalExpired()) {
            resetCheckTime()
            zmMessengerInst.getZoomMessenger()?.let {
                if(appId.isNullOrEmpty()){
                    val appConfig = it.getDocumentViewAppConfig()
                    if(appConfig == null || !appConfig.enable){
                        return
                    }
                    appId = appConfig.appId
                }
                appId?.takeIf { id -> id.isNotNullOrEmpty() }?.let { id ->
                    ZMLog.e(
                        TAG,
                        "$tag->preloadHybridAppByAppId, DownloadZappResource, appId: $id")
                    ServiceLocator.getInstance().getHybridAppService().preloadHybridAppByAppId(id)
                }
            }
        }
    }

    fun removeUiSink(){
        docViewMgr?.removeUISink(uiSink)
    }

    /**
     * The sink is created lazily once and reused, so removeUiSink and later addUiSink calls pass
     * the same object to the manager.
     */
    fun addUiSink() {
        if (uiSink == null) {
            uiSink = object : ZoomMessengerDocumentViewSinkUI {
                override fun Indicate_MsgFileCvtInfoUpdate(
                    items: MutableList<ZMsgProtos.MsgFileInfo>?,
                    result: Boolean
                ) {
                    // Updates are only logged and forwarded; with no listener they are dropped.
                    if (onTriggerRequestFileStateListener == null) {
                        return
                    }
                    ZMLog.e(TAG,
                        "$tag->Indicate_MsgFileCvtInfoUpdate, items size= ${items?.size ?: 0}, result=$result")
                    onTriggerRequestFileStateListener.updateFileStates(items, result)
                    items?.let {
                        val sb1: StringBuilder = StringBuilder();
                        items.forEach {
                            sb1.append(
                                "${it.sessionId},${it.msgId},${it.fileIndex}\n"
                            )
                        }
                        ZMLog.e(
                            TAG,
                            "$tag->Indicate_MsgFileCvtInfoUpdate, items, $sb1"
                        )
                    }
                }
            }
        }
        docViewMgr?.addUISink(uiSink)
        if (firstRequest) {
            firstRequest = false
            requestFileStateWithRetry()
        }
    }

    /**
     * While the adapter is empty, reposts itself on the list and gives up after three empty
     * attempts: retry 0 waits 1000ms, retry 1 waits 4000ms, retry 2 waits 9000ms, and retry 3 logs
     * and returns, about 14s in all. Once items exist it reuses the scroll path by simulating an
     * idle state, so the request still waits delayTime.
     */
    private fun requestFileStateWithRetry(
        currentRetry: Int = 0
    ) {
        if (currentRetry >= 3) {
            ZMLog.e(TAG, "$tag->requestFileStateForTheFirstTime failed, currentRetry=$currentRetry")
            return
        }
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        if (itemCount <= 0) {
            ZMLog.e(
                TAG,
                "$tag->the first time to request for this page, retry again, currentRetry=$currentRetry"
            )
            retryRunnable = Runnable {
                retryRunnable = null
                requestFileStateWithRetry(currentRetry + 1)
            }
            // With no bound list nothing is posted and the retry chain ends here.
            recyclerView?.postDelayed(retryRunnable ?: return, retryDelay(currentRetry))
        } else {
            recyclerView?.let { rv->
                ZMLog.e(
                    TAG,
                    "$tag->the first time to request for this page, currentRetry=$currentRetry"
                )
                onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }

    /**
     * The delays are 1, 4 and 9 seconds, the squares of the attempt number; any index of 3 or more
     * falls back to 9000ms.
     */
    private fun retryDelay(currentRetryCount: Int): Long {
        return if (currentRetryCount < 3) {
            listOf(1000L, 4000L, 9000L)[currentRetryCount]
        } else {
            9000L
        }
    }

    /**
     * Debounces requests: every idle state restarts the delay, and dragging or settling cancels a
     * pending load, so only a list that stays still for delayTime gets reported.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            cancelJob()
            job = scope.launch {
                delay(delayTime)
                loadVisibleItems(recyclerView)
                // Clearing job here stops cancelJob from logging a cancellation when no load is
                // pending.
                job = null
            }
        } else {
            cancelJob()
        }
    }

    private fun cancelJob() {
        if (job != null) ZMLog.e(TAG, "$tag->cancel last job")
        job?.cancel()
        job = null
    }

}
