package com.bratemex.aol.ui.dashboard.radio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.utils.AppUtils

/**
 * Copies the player's playing state into isPlayingState and can stop a start that was just made.
 */
class PlaybackListener(
    private val context: Context,
    private val player: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Without a running audio service, playback continues only if the check allows it
            if (!AudioPlayerService.isPlaying && !AppUtils.canPlayMedia(
                    context, true, false
                )) {
                // pause() makes isPlaying false and calls this listener again, which then records
                // false. The return keeps true from being stored.
                player.pause()
                return
            }
        }
        // Update the state of playback
        isPlayingState.value = isPlaying
    }
}
