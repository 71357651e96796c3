/*
 * Runs one process-wide queue that passes posted events to handlers registered by pipeline id.
 * registerPipeline starts a coroutine worker that takes events in posting order from an unlimited
 * channel. For each event it calls processEvent and sends the handler's result, or an error, to
 * the optional callback. postEvent drops events while no worker runs, so a pipeline must be
 * registered first. release stops the worker and swaps in a fresh channel, and the running flag
 * links all these steps.
 */
package us.zoom.datapipeline

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.proguard.EventResult
import us.zoom.proguard.Logger4
import us.zoom.proguard.PipelineHandler
import us.zoom.proguard.ZmEvent

class ZmEventQueue private constructor() {
    companion object {
        private const val TAG = "ZmEventQueue"
        private const val DEBUG = false
        private const val TIMEOUT_MS = 1000L
        @Volatile
        private var instance: ZmEventQueue? = null
        @JvmStatic
        @Synchronized
        fun obtain(): ZmEventQueue {
            val current = instance
            if (current == null) {
                val created = ZmEventQueue()
                instance = created
                return created
            }
            return current
        }
    }

    data class QueuedEvent(
        val event: ZmEvent<*>,
        val pipelineId: String,
        val queuedTime: Long,
        val callback: ((EventResult<*>) -> Unit)? = null
    )

    /**
     * A var because release() replaces the channel, while each worker keeps the channel it started
     * with.
     */
    private var queue = Channel<QueuedEvent>(Channel.UNLIMITED)
    private val handlers = ConcurrentHashMap<String, PipelineHandler<*>>()
    /**
     * SupervisorJob keeps one failed worker from cancelling the scope, so new workers can still
     * launch after cancelChildren.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineName("EventQueueWorker"))

    @Volatile
    private var running = false

    fun release() {
        if (!running) {
            Logger4.w(TAG,"can not release, still in processing!")
            return
        }
        // Clearing running first stops postEvent and the worker loop from taking new work before
        // the handlers and the worker are dropped.
        running = false
        handlers.clear()
        scope.coroutineContext.cancelChildren()
        // close the channel so draining ends once the pending events are gone
        queue.close()
        do {
            // tryReceive returns the pending events until the closed channel is empty, then
            // reports closed and ends the loop, and the discarded events get no callback.
            val ret = queue.tryReceive()
        } while (!ret.isClosed)
        queue = Channel(Channel.UNLIMITED)
        Logger4.i(TAG, "Event queue released" )
    }


    fun registerPipeline(pipelineId: String, handler: PipelineHandler<*>) {
        // Replaces any handler that has the same id, and the call that finds no worker running
        // starts one.
        handlers[pipelineId] = handler
        if (!running) {
            startQueueProcessor()
        }
        Logger4.i(TAG, "Pipeline registered: ${pipelineId}")

    }

    fun unregisterPipeline(pipelineId: String) {
        // Events already queued for this id later get the no-handler error result.
        handlers.remove(pipelineId)
        Logger4.i(TAG, "Pipeline unregistered: $pipelineId")
    }

    fun postEvent(event: ZmEvent<*>,
                  pipelineId: String,
                  callback: ((EventResult<*>) -> Unit)? = null) {
        if (!running) {
            Logger4.w(TAG, "event queue is not started yet, abort event: ${event}")

            return
        }
        val queuedEvent = QueuedEvent(event, pipelineId, System.currentTimeMillis(), callback)
        // The queue is unlimited, so trySend never suspends the caller and keeps the call order.
        queue.trySend(queuedEvent)
    }

    private suspend fun processEvent(queuedEvent: QueuedEvent) {
        val event = queuedEvent.event
        val pipelineId = queuedEvent.pipelineId

        // The handler is looked up when the event is processed, not when it is posted.
        val handler = handlers[pipelineId]
        if (handler == null) {
            Logger4.e(TAG, "No handler found for pipeline: $pipelineId")
            queuedEvent.callback?.invoke(
                EventResult.ErrorResult(
                    -1,
                    "No handler found for pipeline: $pipelineId"
                )
            )
            return
        }

        val startTime = TimeSource.Monotonic.markNow()
        @Suppress("UNCHECKED_CAST")
        val result = (handler as PipelineHandler<Any>).handle(event as ZmEvent<Any>)
        val duration = startTime.elapsedNow()

        queuedEvent.callback?.invoke(result)
    }

    private fun startQueueProcessor() {
        if (running) {
            return
        }
        running = true
        // Captured so the finally block can tell whether release() replaced the queue after this
        // worker started.
        val channel = queue
        scope.launch {
            Logger4.i(TAG, "Event queue processor started")
            try {
                while (isActive && running) {
                    val queuedEvent = channel.receive()
                    processEvent(queuedEvent)
                }

            } catch (e: CancellationException) {
                Logger4.w(TAG, "Event queue processor cancelled")
            } finally {
                // Any exit, including an exception from a handler, clears running so a later
                // registration can start a new worker. A worker stopped by release() leaves it to
                // the worker started on the new queue.
                if (channel === queue) running = false
                Logger4.i(TAG, "Event queue processor stopped")
            }
        }
    }
}
