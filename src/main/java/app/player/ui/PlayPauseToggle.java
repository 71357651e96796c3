/*
 * Click handler that keeps two Compose states in step with an ExoPlayer. endedState, which is set
 * elsewhere, selects a restart from the beginning; otherwise the player's own isPlaying decides
 * whether to pause or resume. In each branch, playingState ends up matching the action taken.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseToggle implements Function0 {
    public final MutableState endedState;
    public final ExoPlayer player;
    public final MutableState playingState;

    public PlayPauseToggle(ExoPlayer exoPlayer, MutableState endedState, MutableState playingState) {
        this.player = exoPlayer;
        this.endedState = endedState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        MutableState endedState = this.endedState;
        // Checked first because an ended player reports not playing; seeking to 0 restarts from
        // the beginning instead of resuming at the end position, and the ended flag is then
        // cleared.
        if (((Boolean) endedState.getValue()).booleanValue()) {
            this.player.seekTo(0L);
            this.player.setPlayWhenReady(true);
            endedState.setValue(Boolean.FALSE);
            this.playingState.setValue(true);
        } else if (this.player.isPlaying()) {
            this.player.pause();
            this.playingState.setValue(false);
        } else {
            this.player.play();
            this.playingState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
