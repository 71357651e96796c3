/*
 * Runnable that loads a given MediaItem into the activity's player without resetting the playback
 * position. It does nothing if the player is null when it runs.
 */
package app.details;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class VideoSetMediaItemRunnable implements Runnable {
    @Override
    public final void run() {
        // The player is read when run executes, not at construction, so whichever player the
        // activity holds at that moment is used.
        Player player = activity.player;
        if (player != null) {
            player.setMediaItem(mediaItem, false);
        }
    }

    public final VideoDetailsActivity activity;
    public final MediaItem mediaItem;

    public VideoSetMediaItemRunnable(VideoDetailsActivity activity, MediaItem mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }
}
