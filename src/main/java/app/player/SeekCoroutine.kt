/*
 * Runs one delayed retry: it waits, saves the player's position, then seeks to it, prepares the
 * player and resumes playback on the main thread.
 */
package app.player

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

// Waits, then seeks the player to its current position and restarts playback.
suspend fun CoroutineScope.seekCoroutine(delayMillis: Long) {
    delay(delayMillis)
    // Returns early when the coroutine was cancelled during the delay.
    if (!isActive) return
    val exoPlayer = PlayerManager.player ?: return
    val seekPosition = exoPlayer.currentPosition
    withContext(Dispatchers.IO) {
        try {
            withContext(Dispatchers.Main) {
                exoPlayer.seekTo(seekPosition)
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not counted as a failed attempt.
            throw e
        } catch (e: Exception) {
            Timber.tag("PlayerManager")
            Timber.e(e, "Retry attempt failed")
            // Once retryCount reaches 3, the error is reported instead of scheduling another
            // retry.
            if (PlayerManager.retryCount.get() >= 3) {
                PlayerManager.activity?.logError("Playback failed after multiple attempts")
            } else {
                PlayerManager.scheduleRetry()
            }
        }
    }
}
