package app.livechat.tasks;

import android.media.MediaPlayer;

import java.util.TimerTask;

/**
 * Runs every 10 ms on the Timer thread and adds 10 to the current pkid's progress while audio
 * plays.
 */
public class ProgressTimerTask extends TimerTask {
    public void run() {
        // Under the player's lock, so the player is not released between the read and its use.
        synchronized (PlaybackState.lock) {
            MediaPlayer player = PlaybackState.player;
            if (player != null && player.isPlaying()) {
                String pkid = PlaybackState.currentPkid;
                ProgressRegistry.setProgress(ProgressRegistry.getProgress(pkid) + 10, pkid);
            } else {
                // Once playback stops, progress becomes -1 and the player is released.
                ProgressRegistry.setProgress(-1, PlaybackState.currentPkid);
                PlaybackState.resetPlayer();
            }
        }
        // The listener update is posted to the main thread.
        PlaybackState.handler.post(new ProgressUpdater());
    }
}
