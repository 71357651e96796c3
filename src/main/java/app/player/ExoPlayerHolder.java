/*
 * A single static ExoPlayer slot shared across the process; null until something assigns it.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerHolder {
    public static ExoPlayer player;
}
