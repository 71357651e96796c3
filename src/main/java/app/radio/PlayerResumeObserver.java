/*
 * Syncs playback state on resume as a lifecycle observer. On each ON_RESUME it copies the player's
 * actual playing status into isPlayingState, so state read from it matches the player after a
 * resume.
 */
package app.radio;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerResumeObserver implements LifecycleEventObserver {
    public final MutableState playerState;
    public final MutableState isPlayingState;

    public PlayerResumeObserver(MutableState playerState, MutableState isPlayingState) {
        this.playerState = playerState;
        this.isPlayingState = isPlayingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event leaves isPlayingState unchanged.
        if (event == Lifecycle.Event.ON_RESUME) {
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            // A null player counts as not playing.
            boolean isPlaying = player != null && player.isPlaying();
            isPlayingState.setValue(Boolean.valueOf(isPlaying));
        }
    }
}
