/*
 * Empties the shared message queue and fails every message it can still find. It drains the
 * channel without suspending, then walks those messages together with the ones in pendingMessages,
 * which the processor loop fills as it takes messages off the channel. Each message whose emoji or
 * offline callback is still registered gets a "Queue cleared" error with code "-4". It then clears
 * pendingMessages and both callback maps and resets queuedCount, so a retry still sleeping in
 * retryEmojiReaction finds its id gone and returns.
 */
package com.belrozo.videobox.notification.impl

import com.belrozo.videobox.notification.impl.MessageOperationManager.QueuedMessage
import com.belrozo.videobox.notification.impl.MessageOperationManager.createEmojiError
import com.belrozo.videobox.notification.impl.MessageOperationManager.createOfflineError
import com.belrozo.videobox.notification.impl.MessageOperationManager.invokeCallback
import com.belrozo.videobox.notification.impl.MessageOperationManager.messageQueue
import com.belrozo.videobox.notification.impl.MessageOperationManager.offlineCallbacks
import com.belrozo.videobox.notification.impl.MessageOperationManager.pendingMessages
import com.belrozo.videobox.notification.impl.MessageOperationManager.queuedCount
import com.belrozo.videobox.notification.impl.MessageOperationManager.reactionCallbacks
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.Logger4

/**
 * Drains the message queue, fails every pending callback and resets the queue state.
 */
internal suspend fun CoroutineScope.clearQueueTask() {
    val drained = mutableListOf<QueuedMessage>()
    // tryReceive never suspends, and getOrNull yields null when nothing could be taken, so this
    // loop only collects what is already buffered and stops once isEmpty reports the channel
    // empty.
    while (!messageQueue.isEmpty) {
        messageQueue.tryReceive().getOrNull()?.let { drained.add(it) }
    }
    // Messages already taken off the channel (processing or waiting to retry) are in
    // pendingMessages; they and the messages just drained get the "Queue cleared" error here.
    val iterator = (pendingMessages.values + drained).iterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // A message with no registered callback is skipped without error; its map entry is cleared
        // below either way.
        when (message.messageType) {
            QueuedMessage.MessageType.EMOJI_REACTION -> {
                val callback = reactionCallbacks[message.messageId]
                if (callback != null) {
                    val error = createEmojiError(errorCode = "${-4}", errorMessage = "Queue cleared")
                    invokeCallback(callback, error, isFinal = false)
                }
            }

            QueuedMessage.MessageType.OFFLINE_MESSAGE -> {
                val callback = offlineCallbacks[message.messageId]
                if (callback != null) {
                    val error = createOfflineError(errorCode = "${-4}", errorMessage = "Queue cleared")
                    invokeCallback(callback, error, isFinal = false)
                }
            }
        }
    }
    pendingMessages.clear()
    offlineCallbacks.clear()
    reactionCallbacks.clear()
    // Every buffered message was just drained, so the counter the processor decrements on each
    // receive starts again from zero.
    queuedCount.set(0)
    Logger4.info(
        "MessageOperationManager",
        "Message queue cleared"
    )
}
