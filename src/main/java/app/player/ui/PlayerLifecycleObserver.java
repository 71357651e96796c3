/*
 * Ties an ExoPlayer to a lifecycle owner: starting resumes playback, stopping pauses it, and
 * destruction releases the player. playingState is updated for the first two so the UI shows the
 * right control. PlayerDisposable removes this observer on dispose.
 */
package app.player.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final MutableState playingState;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, MutableState playingState) {
        this.player = exoPlayer;
        this.playingState = playingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MutableState playingState = this.playingState;
        ExoPlayer exoPlayer = this.player;
        // The event is matched by enum position, so the order of the Lifecycle.Event constants
        // matters; ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY fall through to the empty default and
        // are ignored.
        int ordinal = event.ordinal();
        // Ordinals: 1 = ON_START, 4 = ON_STOP, 5 = ON_DESTROY
        switch (ordinal) {
            case 1:
                exoPlayer.play();
                playingState.setValue(true);
                return;
            default:
                switch (ordinal) {
                    case 4:
                        exoPlayer.pause();
                        playingState.setValue(false);
                        return;
                    case 5:
                        // playingState is not touched here; the ON_STOP that the lifecycle
                        // delivers before destruction has already set it to false.
                        exoPlayer.release();
                        return;
                    default:
                        return;
                }
        }
    }
}
