package app.player.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b2.x1_2;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final x1_2 playingState;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, x1_2 playingState) {
        this.player = exoPlayer;
        this.playingState = playingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        x1_2 playingState = this.playingState;
        ExoPlayer exoPlayer = this.player;
        int ordinal = event.ordinal();
        // Ordinals: 1 = ON_START, 4 = ON_STOP, 5 = ON_DESTROY
        switch (ordinal) {
            // Starts on ON_START and pauses on ON_STOP, keeping playingState in step; ON_RESUME,
            // ON_PAUSE and other events are ignored.
            case 1:
                exoPlayer.play();
                VideoPlayerScreen.setBooleanState(playingState, true);
                return;
            default:
                switch (ordinal) {
                    case 4:
                        exoPlayer.pause();
                        VideoPlayerScreen.setBooleanState(playingState, false);
                        return;
                    case 5:
                        // release() leaves playingState untouched, and a released ExoPlayer cannot
                        // be played again.
                        exoPlayer.release();
                        return;
                    default:
                        return;
                }
        }
    }
}
