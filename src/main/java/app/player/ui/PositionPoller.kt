/*
 * Copies the player's playback position into shared state every 500 ms for as long as the calling
 * coroutine runs. The loop ends only when that coroutine is cancelled.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay

internal class PositionPoller(
    private val player: ExoPlayer,
    private val currentPosition: MutableState<Long?>
) {
    suspend fun poll() {
        while (true) {
            currentPosition.value = player.currentPosition
            delay(500L)
        }
    }
}
