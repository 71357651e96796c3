/*
 * Mirrors ExoPlayer playback state into Compose states: endedState tracks whether playback has
 * ended, and duration is set each time the player becomes ready.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class PlayerStateListener implements Player.Listener {
    public final ExoPlayer player;
    public final MutableState<Boolean> endedState;
    public final MutableState<Long> duration;

    public PlayerStateListener(ExoPlayer exoPlayer, MutableState<Boolean> endedState, MutableState<Long> durationState) {
        this.player = exoPlayer;
        this.endedState = endedState;
        this.duration = durationState;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Written on every state change, so leaving STATE_ENDED, for example to buffering after a
        // seek, resets it to false.
        this.endedState.setValue(state == Player.STATE_ENDED);
        if (state == Player.STATE_READY) {
            long playerDuration = this.player.getDuration();
            Long positiveDuration = playerDuration;
            // getDuration is negative when the duration is unknown; that value and zero are stored
            // as 0L, while a known 90000 ms is stored as 90000.
            if (playerDuration <= 0) {
                positiveDuration = null;
            }
            this.duration.setValue(positiveDuration != null ? positiveDuration : 0L);
        }
    }
}
