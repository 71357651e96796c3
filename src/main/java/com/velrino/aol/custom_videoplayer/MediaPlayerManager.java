/*
 * Owns a single MediaPlayer and surface shared by all VideoViews, through a lazily created
 * singleton. play releases any earlier player, makes the caller the current VideoView and prepares
 * the source asynchronously. Playback then starts as soon as preparation ends. setState records
 * each state change and passes it to the current view's control panel. A self-reposting runnable
 * on the main thread reports progress while the timer runs. resume, pause and seekTo act only in
 * the states they check.
 */
package com.velrino.aol.custom_videoplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;

/**
 * The one media player of the video screens. The VideoView that starts playing becomes the
 * current one; its control panel is told of every state change and, while the progress timer
 * runs, of the position every half second.
 */
public class MediaPlayerManager {
    public enum PlayerState {IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED, ERROR}

    private static final long PROGRESS_INTERVAL_MS = 500;
    /**
     * Created on first call to instance(); the synchronized method keeps two threads from making
     * two managers.
     */
    private static MediaPlayerManager instance;

    /**
     * Bound to the main looper, so the progress ticks run on the UI thread where the panel's views
     * can be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoView currentVideoView;
    private PlayerState playerState = PlayerState.IDLE;
    /**
     * Reposts itself on every run, even when it reports nothing, until cancelProgressTimer removes
     * it.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            AbstractVideoControlPanel panel = panel();
            if (mediaPlayer != null && panel != null && (playerState == PlayerState.PLAYING || playerState == PlayerState.PAUSED)) {
                long position = mediaPlayer.getCurrentPosition();
                long duration = mediaPlayer.getDuration();
                // Percent of the video played: at 30000 ms of 120000 ms it reports 25; an unknown
                // duration (0 or less) reports 0 instead of dividing by zero.
                panel.onProgressUpdate(duration > 0 ? (int) (position * 100 / duration) : 0, position, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager instance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    private AbstractVideoControlPanel panel() {
        return currentVideoView == null ? null : currentVideoView.getControlPanel();
    }

    VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    /**
     * The state is stored even when no panel is attached; only the notification is skipped.
     */
    private void setState(PlayerState state) {
        playerState = state;
        AbstractVideoControlPanel panel = panel();
        if (panel == null) return;
        switch (state) {
            case IDLE: panel.onStateIdle(); break;
            case PREPARING: panel.onStatePreparing(); break;
            case PREPARED: panel.onStatePrepared(); break;
            case PLAYING: panel.onStatePlaying(); break;
            case PAUSED: panel.onStatePaused(); break;
            case PLAYBACK_COMPLETED: panel.onStatePlaybackCompleted(); break;
            case ERROR: panel.onStateError(); break;
        }
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /** Plays the video's source on its surface, from the start. */
    void play(VideoView videoView, String url, SurfaceTexture surfaceTexture) {
        // Runs before currentVideoView changes, so the previous view's panel is the one told IDLE
        // when its player is freed.
        releaseMediaPlayer();
        currentVideoView = videoView;
        mediaPlayer = new MediaPlayer();
        surface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(PlayerState.PREPARED);
            // Starts playback as soon as preparation ends; there is no separate call to start a
            // prepared video.
            mp.start();
            setState(PlayerState.PLAYING);
            startProgressTimer();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            cancelProgressTimer();
            setState(PlayerState.PLAYBACK_COMPLETED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            cancelProgressTimer();
            setState(PlayerState.ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not then call the
            // completion listener as well.
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (panel() != null) panel().onBufferingUpdate(percent);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (panel() != null) panel().onInfo(what, extra);
            return false;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (panel() != null) panel().onSeekComplete();
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> videoView.onVideoSizeChanged(width, height));
        try {
            mediaPlayer.setDataSource(url);
            setState(PlayerState.PREPARING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(PlayerState.ERROR);
        }
    }

    /** Goes on with a paused video. */
    void resume() {
        if (mediaPlayer != null && playerState == PlayerState.PAUSED) {
            mediaPlayer.start();
            setState(PlayerState.PLAYING);
            // Restarts the timer, since pausing left it running but a finished or failed video
            // will have cancelled it.
            startProgressTimer();
        }
    }

    void pause() {
        // The timer keeps going while paused, and progressTick still reports the frozen position
        // in PAUSED.
        if (mediaPlayer != null && playerState == PlayerState.PLAYING) {
            mediaPlayer.pause();
            setState(PlayerState.PAUSED);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playerState == PlayerState.PLAYING;
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    /** Moves to a position (ms), kept within the video. */
    public void seekTo(long position) {
        if (mediaPlayer != null && playerState != PlayerState.PREPARING && playerState != PlayerState.ERROR
                && playerState != PlayerState.IDLE) {
            long duration = mediaPlayer.getDuration();
            // Clamps into the video: with a 60000 ms duration, 75000 becomes 60000 and -500
            // becomes 0; with no known duration only the lower bound applies.
            mediaPlayer.seekTo((int) Math.max(0, duration > 0 ? Math.min(position, duration) : position));
        }
    }

    public void startProgressTimer() {
        // Removing any pending tick first keeps two chains of ticks from running at once.
        cancelProgressTimer();
        handler.post(progressTick);
    }

    public void cancelProgressTimer() {
        handler.removeCallbacks(progressTick);
    }

    public void releaseMediaPlayer() {
        cancelProgressTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.IDLE);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Ensures IDLE even when no player existed; in that case no panel is notified.
        playerState = PlayerState.IDLE;
    }
}
