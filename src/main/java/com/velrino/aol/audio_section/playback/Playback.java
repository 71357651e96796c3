package com.velrino.aol.audio_section.playback;

import android.support.v4.media.session.MediaSessionCompat;

/** A player that the audio service's PlaybackManager drives: it plays one queue item at a time. */
public interface Playback {
    void start();

    /** Stops and lets go of the player; tells the callback when asked to. */
    void stop(boolean notifyListeners);

    void setState(int state);

    /** A PlaybackStateCompat state. */
    int getState();

    boolean isConnected();

    boolean isPlaying();

    long getCurrentStreamPosition();

    void updateLastKnownStreamPosition();

    void play(MediaSessionCompat.QueueItem item, boolean repeatSong);

    void pause();

    void seekTo(long position);

    void setCurrentMediaId(String mediaId);

    String getCurrentMediaId();

    void setCallback(Callback callback);

    interface Callback {
        /** The item played to its end. */
        void onCompletion();

        void onPlaybackStatusChanged(int state);

        void onError(String error);

        void setCurrentMediaId(String mediaId);
    }
}
