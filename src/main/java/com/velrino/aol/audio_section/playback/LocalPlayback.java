/*
 * Plays queue items one at a time through a MediaPlayer that is built anew for each new track and
 * released on stop. play either resumes a kept, paused player or builds a new one. The new player
 * prepares asynchronously, and its listener seeks and then starts it unless a pause came first.
 * The state, the prepared flag and lastKnownPosition are shared by those listeners and the public
 * calls, and state changes, completions and errors go to the registered Callback.
 */
package com.velrino.aol.audio_section.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.velrino.aol.audio_section.AudioUtilities.MediaIDHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;

import java.io.IOException;

/**
 * Plays the audio service's tracks on this device, with the platform's MediaPlayer: a track's
 * source is its "__SOURCE__" in the music provider. It holds the audio focus while it plays and
 * pauses when another app takes it.
 */
public class LocalPlayback implements Playback, AudioManager.OnAudioFocusChangeListener {
    private final Context context;
    private final MusicProvider musicProvider;
    private final AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private Callback callback;
    private int state = PlaybackStateCompat.STATE_NONE;
    private String currentMediaId;
    /**
     * Milliseconds that a newly prepared player seeks to, and the position reported while there is
     * no player; it is reset to 0 only when play gets a different media ID.
     */
    private long lastKnownPosition;
    private boolean repeatSong;
    private boolean prepared;

    public LocalPlayback(Context context, MusicProvider musicProvider) {
        this.context = context.getApplicationContext();
        this.musicProvider = musicProvider;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop(boolean notifyListeners) {
        state = PlaybackStateCompat.STATE_STOPPED;
        if (notifyListeners && callback != null) callback.onPlaybackStatusChanged(state);
        // Read before release, because with no player getCurrentStreamPosition returns the old
        // saved value; stopping at 42000 ms lets a later play of the same ID resume at 42000.
        lastKnownPosition = getCurrentStreamPosition();
        audioManager.abandonAudioFocus(this);
        release();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentStreamPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : lastKnownPosition;
    }

    @Override
    public void updateLastKnownStreamPosition() {
        if (mediaPlayer != null) lastKnownPosition = mediaPlayer.getCurrentPosition();
    }

    @Override
    public void play(MediaSessionCompat.QueueItem item, boolean repeatSong) {
        this.repeatSong = repeatSong;
        String mediaId = item.getDescription().getMediaId();
        boolean changed = !mediaId.equals(currentMediaId);
        if (changed) {
            currentMediaId = mediaId;
            lastKnownPosition = 0;
        }
        // If focus is refused, play returns with currentMediaId already changed, no player touched
        // and no state reported.
        if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }
        // If preparation is still running, reporting BUFFERING moves the state off PAUSED, so the
        // prepared listener starts playback when it fires.
        if (!changed && mediaPlayer != null && state == PlaybackStateCompat.STATE_PAUSED) {
            if (prepared) {
                mediaPlayer.start();
                setAndReport(PlaybackStateCompat.STATE_PLAYING);
            } else {
                setAndReport(PlaybackStateCompat.STATE_BUFFERING);
            }
            return;
        }
        String musicId = MediaIDHelper.extractMusicIDFromMediaID(mediaId);
        // The provider is looked up by the music part of the ID when there is one, else by the
        // whole ID.
        MediaMetadataCompat track = musicProvider.getMusic(musicId != null ? musicId : mediaId);
        if (track == null) {
            if (callback != null) callback.onError("Unknown track " + mediaId);
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        prepared = false;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (lastKnownPosition > 0) mp.seekTo((int) lastKnownPosition);
            // A pause that came during buffering leaves the state PAUSED, so the player stays
            // prepared at its position until play resumes it.
            if (state == PlaybackStateCompat.STATE_PAUSED) return;
            mp.start();
            setAndReport(PlaybackStateCompat.STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // The field is read at completion time, so the flag from the latest play call applies.
            if (this.repeatSong) {
                mp.seekTo(0);
                mp.start();
            } else if (callback != null) {
                callback.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) callback.onError("Player error " + what);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(track.getString("__SOURCE__"));
            // A failure in setDataSource skips this report and goes to onError with the state
            // unchanged.
            setAndReport(PlaybackStateCompat.STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (callback != null) callback.onError(String.valueOf(e.getMessage()));
        }
    }

    private void setAndReport(int newState) {
        state = newState;
        if (callback != null) callback.onPlaybackStatusChanged(newState);
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            lastKnownPosition = mediaPlayer.getCurrentPosition();
        }
        // PAUSED is reported even when nothing is playing, which keeps a player that is still
        // preparing from starting.
        setAndReport(PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void seekTo(long position) {
        // Kept so that a player prepared later seeks to this position.
        lastKnownPosition = position;
        if (mediaPlayer != null) mediaPlayer.seekTo((int) position);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        currentMediaId = mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return currentMediaId;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Both kinds of loss pause, and regained focus does not resume playback; a duck only
        // lowers the volume to 20% and regained focus restores it to full.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK && mediaPlayer != null) {
            mediaPlayer.setVolume(0.2f, 0.2f);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && mediaPlayer != null) {
            mediaPlayer.setVolume(1f, 1f);
        }
    }
}
