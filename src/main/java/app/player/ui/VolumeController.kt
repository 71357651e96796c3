/*
 * Sets the player volume from the mute flag: 0 when muted, 1 otherwise, reading the flag once per
 * call.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class VolumeController(
    private val player: ExoPlayer,
    private val isMuted: MutableState<Boolean>
) {
    suspend fun update() {
        player.volume = if (isMuted.value) 0f else 1f
    }
}
