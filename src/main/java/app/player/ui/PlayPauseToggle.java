package app.player.ui;

import b2.x1_2;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseToggle implements Function0 {
    public final x1_2 endedState;
    public final ExoPlayer player;
    public final x1_2 playingState;

    public PlayPauseToggle(ExoPlayer exoPlayer, x1_2 endedState, x1_2 playingState) {
        this.player = exoPlayer;
        this.endedState = endedState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        x1_2 endedState = this.endedState;
        // An ended video restarts from position 0 and plays; endedState is cleared so the next tap
        // pauses instead of restarting again.
        if (((Boolean) endedState.getValue()).booleanValue()) {
            this.player.seekTo(0L);
            this.player.setPlayWhenReady(true);
            endedState.setValue(Boolean.FALSE);
            VideoPlayerScreen.setBooleanState(this.playingState, true);
        } else if (this.player.isPlaying()) {
            this.player.pause();
            VideoPlayerScreen.setBooleanState(this.playingState, false);
        } else {
            this.player.play();
            VideoPlayerScreen.setBooleanState(this.playingState, true);
        }
        return Unit.INSTANCE;
    }
}
