/*
 * Toggles playback on the player held in playerState as a click action. It chooses by
 * isPlayingState: true pauses and false plays.
 */
package app.radio;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseToggle implements Function0 {
    public final MutableState isPlayingState;
    public final MutableState playerState;

    public PlayPauseToggle(MutableState iss, MutableState ss) {
        this.isPlayingState = iss;
        this.playerState = ss;
    }

    @Override
    public final Object invoke() {
        // Only the player is told. isPlayingState is not written here, so it changes only if other
        // code updates it. A null player makes either branch do nothing.
        if (((Boolean) isPlayingState.getValue()).booleanValue()) {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                player.pause();
            }
        } else {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            if (player != null) {
                player.play();
            }
        }
        return Unit.INSTANCE;
    }
}
