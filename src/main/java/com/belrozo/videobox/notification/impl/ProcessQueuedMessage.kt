/*
 * Runs dispatchMessage for one message while holding a permit of concurrencyLimiter, suspending
 * until a permit is free and releasing it when the block ends, even on failure.
 */
package com.belrozo.videobox.notification.impl

import com.belrozo.videobox.notification.impl.MessageOperationManager.QueuedMessage
import com.belrozo.videobox.notification.impl.MessageOperationManager.concurrencyLimiter
import com.belrozo.videobox.notification.impl.MessageOperationManager.dispatchMessage
import com.belrozo.videobox.notification.impl.MessageOperationManager.updateQueueStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit
import us.zoom.proguard.Logger4

/**
 * Dispatches one queued message under the shared concurrency limiter.
 */
internal suspend fun CoroutineScope.processQueuedMessage(message: QueuedMessage) {
    concurrencyLimiter.withPermit {
        try {
            dispatchMessage(message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger4.error("MessageOperationManager", "Error processing message ${message.messageId}", e)
        } finally {
            updateQueueStatus()
        }
    }
}
