/*
 * Connects a data source to a shared event queue and exposes its data as a replaying flow. start
 * registers the handler from createSource under this instance's id and, given a lifecycle owner,
 * ties shutdown to its destroy. UI control events go into the queue, and their results come back
 * on the main thread through the event's callback. Data events are emitted on a background worker.
 * shutdown unregisters the id and cancels both scopes, so work posted after it does not run.
 */
package us.zoom.datapipeline

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import us.zoom.proguard.EventResult
import us.zoom.proguard.Logger4
import us.zoom.proguard.PipelineHandler
import us.zoom.proguard.UiControlEvent
import us.zoom.proguard.ZmEvent

abstract class ZmDataPipeline<T> {
    companion object {
        const val PIPELINE_ID_PREFIX = "pipeline\$"
        private const val TAG = "ZmDataPipeline"
        private val idCounter = AtomicLong(0)
    }

    private val pipelineName = "${TAG}_${getPipelineName()}"

    /**
     * The counter is shared by all instances, so two pipelines named X still get distinct ids,
     * such as "pipeline$1_X" and "pipeline$2_X".
     */
    private val pipelineId = "$PIPELINE_ID_PREFIX${idCounter.incrementAndGet()}_${getPipelineName()}"
    private val eventQueue = ZmEventQueue.obtain()

    abstract fun getPipelineName(): String
    abstract fun createSource(): PipelineHandler<T>

    // UI主线程调度器
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 后台工作线程调度器
    val workerScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineName("${getPipelineName()}_Worker"))

    // Runs data emits one at a time, in the order they were posted
    private val emitDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * With replay = 1, each new collector gets the latest event; once the 64 extra slots fill
     * behind a slow collector, emit suspends and drops nothing.
     */
    private val mutableEvents = MutableSharedFlow<ZmEvent<T>>(
        replay = 1, extraBufferCapacity = 64
    )
    val events: SharedFlow<ZmEvent<T>> = mutableEvents.asSharedFlow()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Passing the owner lets shutdown remove this observer as well.
            shutdown(owner, "onDestroy")
        }
    }

    open fun start(lifecycleOwner: LifecycleOwner?) {
        Logger4.d(pipelineName, "start pipeline $pipelineId")
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        eventQueue.registerPipeline(pipelineId, createSource())
    }

    open fun shutdown(lifecycleOwner: LifecycleOwner?, reason: String? = null) {
        Logger4.d(pipelineName, "shutdown data pipeline: $pipelineId, reason: $reason")
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        eventQueue.unregisterPipeline(pipelineId)
        // The scopes are never recreated, so a later start does not bring back emits or UI
        // callbacks.
        uiScope.cancel()
        workerScope.cancel()
    }

    /**
     * 在工作线程执行耗时操作
     */
    fun executeOnWorkerThread(block: suspend CoroutineScope.() -> Unit) {
        workerScope.launch { block() }
    }

    /**
     * 在工作线程发送数据更新事件
     */
    fun postDataUpdate(event: ZmEvent<T>) {
        // UI_CONTROL events fail here with IllegalArgumentException; they must go through
        // enqueueUiEvent.
        require(event.eventType.isDataEvent()) { "can not post ${event.eventType} event to ui" }
        // emitDispatcher has parallelism 1, so no two emits run at the same moment.
        workerScope.launch(emitDispatcher) { mutableEvents.emit(event) }
    }

    fun postUIEvent(
        eventType: ZmEventType, data: T? = null, uiCallback: (EventResult<T>) -> Unit
    ) {
        enqueueUiEvent(UiControlEvent(eventType, data, uiCallback))
    }

    private fun ZmEventType.isUiEvent() = this == ZmEventType.UI_CONTROL
    private fun ZmEventType.isDataEvent() = this != ZmEventType.UI_CONTROL
    /**
     * 发送UI操作事件
     */
    fun enqueueUiEvent(event: ZmEvent<T>) {
        require(event.eventType.isUiEvent()) { "can not post ${event.eventType} event from ui" }
        // The queue gets this pipeline's id. The result is passed to dispatchResult instead of
        // running the callback on the queue's thread.
        eventQueue.postEvent(event, pipelineId) { result ->
            dispatchResult(event, result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchResult(
        originalEvent: ZmEvent<T>, result: EventResult<*>
    ) {
        // The cast is unchecked and assumes the result carries T. A null callback is skipped.
        uiScope.launch { originalEvent.callback?.invoke(result as EventResult<T>) }
    }
}
