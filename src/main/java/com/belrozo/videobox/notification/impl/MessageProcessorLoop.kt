/*
 * Runs the consumer loop of the shared message queue. Each message received is counted off
 * queuedCount, marked PROCESSING, and recorded in pendingMessages so clearQueueTask can still fail
 * it. It is then handed to its own child coroutine, so the loop keeps receiving while
 * processQueuedMessage limits how many dispatches run at once. The loop ends on cancellation, a
 * closed channel or an unexpected exception, and in each case it clears processorJob under
 * processorLock and publishes the queue status.
 */
package com.belrozo.videobox.notification.impl

import com.belrozo.videobox.notification.impl.MessageOperationManager.MessageStatus
import com.belrozo.videobox.notification.impl.MessageOperationManager.messageQueue
import com.belrozo.videobox.notification.impl.MessageOperationManager.pausedFlow
import com.belrozo.videobox.notification.impl.MessageOperationManager.pendingMessages
import com.belrozo.videobox.notification.impl.MessageOperationManager.processorJob
import com.belrozo.videobox.notification.impl.MessageOperationManager.processorLock
import com.belrozo.videobox.notification.impl.MessageOperationManager.queuedCount
import com.belrozo.videobox.notification.impl.MessageOperationManager.updateQueueStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4

/**
 * Consumes queued messages, waiting while paused, until the scope is cancelled or the channel closes.
 */
internal suspend fun CoroutineScope.runMessageProcessor() {
    Logger4.info(
        "MessageOperationManager",
        "Message queue processor started"
    )
    try {
        while (isActive) {
            // While paused, first suspends until pausedFlow emits false. The flag is only read
            // before receive, so a pause set while receive is already waiting does not hold back
            // the next message.
            if (pausedFlow.value) {
                pausedFlow.first { !(it) }
            }
            val message = try {
                messageQueue.receive()
            } catch (e: ClosedReceiveChannelException) {
                break
            }
            queuedCount.decrementAndGet()
            message.status = MessageStatus.PROCESSING
            pendingMessages[message.messageId] = message
            launch {
                processQueuedMessage(message)
            }
            updateQueueStatus()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the scope's cancellation completes normally; only other
        // exceptions are logged as an unexpected stop.
        throw e
    } catch (e: Exception) {
        Logger4.error(
            "MessageOperationManager",
            "Queue processor terminated unexpectedly", e
        )
    } finally {
        synchronized(processorLock) {
            processorJob = null
        }
        updateQueueStatus()
        Logger4.info(
            "MessageOperationManager",
            "Message queue processor stopped"
        )
    }
}
