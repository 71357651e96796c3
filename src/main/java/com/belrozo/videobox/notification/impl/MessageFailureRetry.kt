package com.belrozo.videobox.notification.impl

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.OfflineMsgIQ
import us.zoom.proguard.OfflineMsgResult

/**
 * Re-enqueue a message whose send failed once [retryDelay] has passed. If the
 * queue is full, the message is dropped, reported to telemetry and counted as
 * a failure.
 */
internal suspend fun MessageOperationManager.handleMessageFailure(
    queuedMessage: MessageOperationManager.QueuedMessage,
    errorResult: OfflineMsgResult,
    callback: (NetworkListener<OfflineMsgResult>) -> Unit,
    errorMessage: String,
    retryDelay: Long,
) {
    // Runs on GlobalScope, so this returns before the retry and the retry is not cancelled with
    // the caller.
    GlobalScope.launch {
        delay(retryDelay)

        // The entry is gone when the message was handled while waiting; the retry is stale then.
        if (MessageOperationManager.pendingMessages.remove(queuedMessage.messageId) == null) {
            return@launch
        }
        // Status is reset before trySend so the message never sits in the queue still marked as
        // failed.
        queuedMessage.status = MessageOperationManager.MessageStatus.QUEUED
        // trySend never suspends; when the channel is full it fails at once and the else branch
        // runs.
        if (MessageOperationManager.messageQueue.trySend(queuedMessage).isSuccess) {
            MessageOperationManager.queuedCount.incrementAndGet()
            MessageOperationManager.updateQueueStatusBridge()
        } else {
            // Queue full: the retry is dropped and handled as a failure
            queuedMessage.status = MessageOperationManager.MessageStatus.FAILED
            // The stored callback for this id is dropped; the failure is delivered once through
            // the passed callback below.
            MessageOperationManager.offlineCallbacks.remove(queuedMessage.messageId)
            Logger4.error("MessageOperationManager", "[handleMessageFailure] queue full, dropping retry id=${queuedMessage.messageId}")
            MessageOperationManager.messageTelemetryManager.reportSendFailure(
                queuedMessage.data as OfflineMsgIQ,
                retrying = false,
                errorCode = errorResult.errorCode,
                errorMsg = errorMessage,
            )
            // With true, the listener gets onSuccess if errorResult.statusCode is below 400,
            // otherwise onError.
            MessageOperationManager.invokeCallback(callback, errorResult, true)
            // Count the queue-full drop as a failure for QueueStatus observers.
            MessageOperationManager.queueStatusState.update { cur ->
                cur.copy(total = cur.total + 1, errorCount = cur.errorCount + 1)
            }
            MessageOperationManager.updateQueueStatusBridge()
        }
    }
}
