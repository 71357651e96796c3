/*
 * Audio focus listener for the video details screen that acts only on permanent focus loss and
 * ignores transient losses and gains. While the player is set to play, it asks the activity's
 * AudioManager for full music focus again, passing itself as the listener. If that request is not
 * granted, it stops playback.
 */
package app.details;

import android.media.AudioManager;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

public final class VideoAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // On permanent focus loss while playing, ask for focus again and pause if it is not granted.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            VideoDetailsActivity activity = this.activity;
            Player player = activity.player;

            if (player != null && player.getPlayWhenReady()) {
                // num stays null when the activity has no AudioManager, and that is treated like a
                // refused request, so playback is paused.
                Integer num = null;
                AudioManager audioManager = activity.audioManager;
                if (audioManager != null) {
                    num = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
                if (num == null || num != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Player currentPlayer = activity.player;
                    if (currentPlayer != null) {
                        // setPlayWhenReady(false) pauses without releasing the player, so playback
                        // can resume later.
                        currentPlayer.setPlayWhenReady(false);
                    }
                }
            }
        }
    }

    public final VideoDetailsActivity activity;

    public VideoAudioFocusListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
}
