package app.player.ui;

import b2.v0_2;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerListenerDisposable implements v0_2 {
    public final ExoPlayer player;
    public final PlayerStateListener listener;

    public PlayerListenerDisposable(ExoPlayer exoPlayer, PlayerStateListener playerStateListener) {
        this.player = exoPlayer;
        this.listener = playerStateListener;
    }

    @Override
    public final void dispose() {
        // Detaches the listener so endedState and duration stop updating after dispose.
        this.player.removeListener(this.listener);
    }
}
