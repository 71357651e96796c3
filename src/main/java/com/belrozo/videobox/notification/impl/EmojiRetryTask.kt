/*
 * Puts a failed emoji reaction back on the shared queue after a wait, or ends it when the queue
 * will not take it. The message stays in pendingMessages during the delay, and removing it there
 * both claims the retry and shows that nothing cleared the queue in the meantime. On a successful
 * send, the queued count and status are updated as for a fresh message. On a failed send, the
 * reaction callback is dropped, telemetry records a failure, onCallback receives failureResult as
 * final, and the failed and total stats each grow by one.
 */
package com.belrozo.videobox.notification.impl

import com.belrozo.videobox.notification.impl.MessageOperationManager.MessageStatus
import com.belrozo.videobox.notification.impl.MessageOperationManager.QueuedMessage
import com.belrozo.videobox.notification.impl.MessageOperationManager.invokeCallback
import com.belrozo.videobox.notification.impl.MessageOperationManager.messageQueue
import com.belrozo.videobox.notification.impl.MessageOperationManager.pendingMessages
import com.belrozo.videobox.notification.impl.MessageOperationManager.queueStatusState
import com.belrozo.videobox.notification.impl.MessageOperationManager.queuedCount
import com.belrozo.videobox.notification.impl.MessageOperationManager.reactionCallbacks
import com.belrozo.videobox.notification.impl.MessageOperationManager.reactionTelemetryManager
import com.belrozo.videobox.notification.impl.MessageOperationManager.updateQueueStatus
import com.belrozo.videobox.notification.model.MsgEmojiReactionIQ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.ReactionResult

/**
 * Re-queues a failed emoji reaction after a delay, or fails it for good if the queue is full.
 */
internal suspend fun CoroutineScope.retryEmojiReaction(
    delayMs: Long,
    message: QueuedMessage,
    data: MsgEmojiReactionIQ,
    failureResult: ReactionResult,
    onCallback: (NetworkListener<ReactionResult>) -> Unit
) {
        delay(delayMs)
        // A null result means the id is no longer pending, for example after clearQueueTask
        // cleared the map, so the message is neither re-queued nor reported here.
        if (pendingMessages.remove(message.messageId) == null) {
            return
        }
        
        message.status = MessageStatus.QUEUED
        // trySend does not suspend: it fails at once when the channel cannot accept the message,
        // which leads to the full-queue branch below.
        val result = messageQueue.trySend(message)
        
        if (result.isSuccess) {
            queuedCount.incrementAndGet()
            updateQueueStatus()
        } else {
            message.status = MessageStatus.FAILED
            reactionCallbacks.remove(message.messageId)
            Logger4.error(
                "MessageOperationManager",
                "[handleEmojiFailure] queue full, dropping retry id=${message.messageId}"
            )
            
            reactionTelemetryManager.reportReaction(data, false, failureResult.errorCode, failureResult.errorMessage)
            
            invokeCallback(onCallback, failureResult, isFinal = true)
            
            // Count the dropped retry in the queue stats
            queueStatusState.update { current ->
                current.copy(
                    failed = current.failed + 1,
                    total = current.total + 1
                )
            }
            updateQueueStatus()
        }
}
