/*
 * Cleanup returned from a Compose DisposableEffect. When the effect leaves composition, dispose
 * releases the ExoPlayer and detaches the lifecycle observer from the owner's lifecycle, so the
 * observer gets no further events.
 */
package app.player.ui;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final LifecycleOwner lifecycleOwner;
    public final PlayerLifecycleObserver observer;

    public PlayerDisposable(ExoPlayer exoPlayer, LifecycleOwner lifecycleOwner, PlayerLifecycleObserver playerLifecycleObserver) {
        this.player = exoPlayer;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = playerLifecycleObserver;
    }

    @Override
    public final void dispose() {
        // After release the player cannot be used again; the observer removal that follows stops
        // lifecycle events from reaching it.
        this.player.release();
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
