/*
 * Plays or controls a chat audio clip on a background thread, using the shared fields in
 * PlaybackState. If the clip's pkid is already loaded, the existing MediaPlayer is paused
 * (seekPosition -1) or is seeked and resumed. Otherwise the old player is released and a new one
 * is prepared asynchronously, starting once it is ready. The whole run holds PlaybackState.lock,
 * so it cannot interleave with the timer and reset methods that take the same lock.
 */
package app.livechat.tasks;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

public class AudioPlaybackThread extends Thread {
    public final String pkid;
    public final int seekPosition;
    public final Uri uri;
    public final String progressKey;

    public AudioPlaybackThread(Uri uri, String pkid, String progressKey, int seekPosition) {
        super();
        this.pkid = pkid;
        this.seekPosition = seekPosition;
        this.uri = uri;
        this.progressKey = progressKey;
    }

    @Override
    public void run() {
        synchronized (PlaybackState.lock) {
            play();
        }
    }

    private void play() {
        if (pkid.equals(PlaybackState.currentPkid)) {
            MediaPlayer player = PlaybackState.player;
            if (player != null) {
                // A value of -1 means pause. stopTimer then reports the current progress to the
                // clip's listener once before it cancels the ticker.
                if (seekPosition == -1) {
                    player.pause();
                    PlaybackState.stopTimer();
                    return;
                } else {
                    // Any other value is a position in milliseconds. The ticker is stopped and
                    // restarted so progress updates resume from the new position.
                    player.seekTo(seekPosition);
                    PlaybackState.player.start();
                    PlaybackState.stopTimer();
                    PlaybackState.startTimer();
                    return;
                }
            }
        }
        // This point is reached for a different clip, or when no player exists yet. The old player
        // is released and its clip's progress reset to -1 before a new one is built.
        PlaybackState.resetPlayer();
        try {
            PlaybackState.player = new MediaPlayer();
            PlaybackState.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            PlaybackState.player.setDataSource(MobilistenInitProvider.Companion.getApplication(), uri);
            PlaybackState.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // On a fresh player, -1 is treated as start from 0, since there is nothing to
                    // pause.
                    int seekPosition = AudioPlaybackThread.this.seekPosition;
                    if (seekPosition == -1) {
                        seekPosition = 0;
                    }
                    mp.seekTo(seekPosition);
                    mp.start();
                    // currentPkid and currentProgressKey are set only once preparation completes,
                    // so until then isPlayingPkid and the seek branch do not treat this clip as
                    // current.
                    PlaybackState.currentPkid = pkid;
                    PlaybackState.currentProgressKey = progressKey;
                    PlaybackState.startTimer();
                }

            });
            PlaybackState.player.prepareAsync();
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }
}
