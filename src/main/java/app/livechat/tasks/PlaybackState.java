/*
 * Process-wide state for the single chat audio player: the MediaPlayer, the progress ticker and
 * which clip pkid is current. Every method takes lock, the same monitor AudioPlaybackThread and
 * ProgressTimerTask hold. Because Java monitors are reentrant, these methods can call one another
 * while already holding it.
 */
package app.livechat.tasks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

public class PlaybackState {

    public static MediaPlayer player;
    public static Timer timer;
    public static ProgressTimerTask timerTask;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static String currentProgressKey = null;
    public static String currentPkid;
    public static final Object lock = new Object();

    /**
     * Returns true only for the current clip while its player exists and is playing. A null pkid
     * throws NullPointerException.
     */
    public static boolean isPlayingPkid(String pkid) {
        synchronized (lock) {
            return pkid.equals(PlaybackState.currentPkid) && PlaybackState.player != null && PlaybackState.player.isPlaying();
        }
    }

    /**
     * The ticker is stopped before the player is released, so no later tick uses a released
     * player. Progress for the current clip drops to -1, but currentPkid itself is kept.
     */
    public static void resetPlayer() {
        synchronized (lock) {
            if (player != null) {
                stopTimer();
                player.reset();
                player.release();
                ProgressRegistry.setProgress(-1, PlaybackState.currentPkid);
                player = null;
                currentProgressKey = null;
            }
        }
    }

    /**
     * Ticks every 10 ms starting now, and each tick adds 10 to the clip's progress, so progress
     * counts milliseconds of play. The previous Timer is not cancelled here; callers run stopTimer
     * first, directly or through resetPlayer.
     */
    public static void startTimer() {
        synchronized (lock) {
            timer = new Timer();
            timerTask = new ProgressTimerTask();
            timer.schedule(timerTask, 0, 10);
        }
    }

    /**
     * Before cancelling, one ProgressNotifier is posted to the main thread with the current
     * progress and play state, so the listener sees the value at the moment of stopping.
     */
    public static void stopTimer() {
        synchronized (lock) {
            if (PlaybackState.currentPkid != null && player != null) {
                ProgressRegistry.ProgressListener listener = ProgressRegistry.listeners.get(PlaybackState.currentPkid);
                if (listener != null) {
                    boolean playing = player.isPlaying();
                    handler.post(new ProgressNotifier(listener, ProgressRegistry.getProgress(PlaybackState.currentPkid), playing));
                }
            }
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timerTask.cancel();
                timer = null;
            }
        }
    }
}
