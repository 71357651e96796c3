/*
 * Cleanup for a DisposableEffect that detaches a PlayerStateListener from its ExoPlayer when the
 * effect leaves composition, so the listener no longer writes to its Compose states.
 */
package app.player.ui;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerListenerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final PlayerStateListener listener;

    public PlayerListenerDisposable(ExoPlayer exoPlayer, PlayerStateListener playerStateListener) {
        this.player = exoPlayer;
        this.listener = playerStateListener;
    }

    @Override
    public final void dispose() {
        this.player.removeListener(this.listener);
    }
}
