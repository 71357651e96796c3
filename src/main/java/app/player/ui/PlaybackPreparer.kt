/*
 * Loads the media source into the player and prepares it. It sets the player to start as soon as
 * it is ready, then raises the shared prepared flag.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource

internal class PlaybackPreparer(
    private val player: ExoPlayer,
    private val mediaSource: BaseMediaSource,
    private val isPlayerPrepared: MutableState<Boolean>
) {
    suspend fun prepare() {
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true
        // The flag is set only after the source is attached and prepare has been called.
        isPlayerPrepared.value = true
    }
}
