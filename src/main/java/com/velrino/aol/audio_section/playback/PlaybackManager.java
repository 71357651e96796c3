/*
 * Turns media session commands into calls on a Playback and a QueueManager, and turns the
 * Playback's callbacks back into session playback states through updatePlaybackState. Queue
 * commands move or rebuild the queue first, and then handlePlayRequest plays its current item. The
 * service callback hears of starts, stops, each new PlaybackStateCompat and when a notification is
 * needed. The static repeat flag is shared by all instances and ORed into each play request.
 */
package com.velrino.aol.audio_section.playback;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.velrino.aol.audio_section.commonModel.MusicProvider;

/**
 * Drives the audio service's player from the media session's commands (play, pause, skip, seek,
 * play a track or a search) and through its queue; it tells the service when playback starts or
 * stops and each new playback state. With the repeat mode on, a track plays again at its end.
 */
public class PlaybackManager implements Playback.Callback {
    /**
     * Static and volatile, so a value set through setRepeatMode from any thread is seen by every
     * instance at its next play request.
     */
    private static volatile boolean repeatMode;
    private final PlaybackServiceCallback serviceCallback;
    private final QueueManager queueManager;
    private final Playback playback;
    private final MediaSessionCallback mediaSessionCallback = new MediaSessionCallback();

    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onNotificationRequired();

        void onPlaybackStop();

        void onPlaybackStateUpdated(PlaybackStateCompat newState);
    }

    public PlaybackManager(PlaybackServiceCallback serviceCallback, Resources resources, MusicProvider musicProvider,
                           QueueManager queueManager, Playback playback) {
        this.serviceCallback = serviceCallback;
        this.queueManager = queueManager;
        this.playback = playback;
        playback.setCallback(this);
    }

    /** Whether a track plays again when it ends (the full-screen player's repeat button). */
    public static void setRepeatMode(boolean repeat) {
        repeatMode = repeat;
    }

    public Playback getPlayback() {
        return playback;
    }

    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mediaSessionCallback;
    }

    /** Plays the queue's current track; repeatSong plays it again at its end. */
    public void handlePlayRequest(boolean repeatSong) {
        MediaSessionCompat.QueueItem current = queueManager.getCurrentMusic();
        // With an empty queue or an index out of range nothing happens, and the service is not
        // told of a start.
        if (current == null) {
            return;
        }
        serviceCallback.onPlaybackStart();
        // The OR lets the global repeat mode win even when a caller asks for no repeat, as
        // onCompletion does.
        playback.play(current, repeatSong || repeatMode);
    }

    public void handlePauseRequest() {
        // Only a playing player is paused here, so a pause while buffering reaches neither the
        // playback nor the service.
        if (playback.isPlaying()) {
            playback.pause();
            serviceCallback.onPlaybackStop();
        }
    }

    public void handleStopRequest(String withError) {
        // stop(true) already reports STOPPED through onPlaybackStatusChanged; the call below then
        // sends a second state, which becomes STATE_ERROR with the message when withError is not
        // null.
        playback.stop(true);
        serviceCallback.onPlaybackStop();
        updatePlaybackState(withError);
    }

    /** Tells the session the player's state, or the error when there is one. */
    public void updatePlaybackState(String error) {
        long position = playback.isConnected() ? playback.getCurrentStreamPosition() : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        int state = playback.getState();
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder().setActions(getAvailableActions());
        // An error replaces whatever state the playback holds, but the position and the active
        // queue item are still sent.
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // Speed 1.0 and the elapsedRealtime timestamp let session clients extrapolate the
        // position: 2000 ms after an update at 10000 they show 12000.
        builder.setState(state, position, 1.0f, SystemClock.elapsedRealtime());
        MediaSessionCompat.QueueItem current = queueManager.getCurrentMusic();
        if (current != null) {
            builder.setActiveQueueItemId(current.getQueueId());
        }
        serviceCallback.onPlaybackStateUpdated(builder.build());
        // Only PLAYING and PAUSED ask for the notification; STOPPED, BUFFERING and ERROR do not.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
            serviceCallback.onNotificationRequired();
        }
    }

    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SEEK_TO;
        // Exactly one of PAUSE or PLAY is added, chosen by whether the player is playing at this
        // moment.
        return actions | (playback.isPlaying() ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
    }

    @Override
    public void onCompletion() {
        // skipQueuePosition wraps, so a non-empty queue goes from its last item back to the first
        // and keeps playing; only an empty queue leads to a stop. With LocalPlayback and repeat
        // on, the track loops inside the player and this callback is not reached.
        if (queueManager.skipQueuePosition(1)) {
            handlePlayRequest(false);
            queueManager.updateMetadata();
        } else {
            handleStopRequest(null);
        }
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // The state argument is not used; updatePlaybackState reads the state back from the
        // playback.
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {
        updatePlaybackState(error);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        playback.setCurrentMediaId(mediaId);
    }

    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            if (queueManager.getCurrentMusic() == null) {
                // With no current item, a search for the empty string builds the queue before
                // playing.
                queueManager.setQueueFromSearch("");
            }
            handlePlayRequest(false);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            queueManager.setQueueFromMusic(mediaId);
            handlePlayRequest(false);
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (queueManager.setQueueFromSearch(query)) {
                handlePlayRequest(false);
            } else {
                updatePlaybackState("No track matches " + query);
            }
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
            // Only moves the queue position and publishes its metadata; nothing is played here.
            queueManager.setCurrentQueueItem(queueId);
            queueManager.updateMetadata();
        }

        @Override
        public void onPause() {
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            handleStopRequest(null);
        }

        @Override
        public void onSkipToNext() {
            if (queueManager.skipQueuePosition(1)) {
                handlePlayRequest(false);
            } else {
                handleStopRequest("Nothing to play next");
            }
            // Runs on both branches, so after a stop on an empty queue the listener gets
            // onMetadataRetrieveError.
            queueManager.updateMetadata();
        }

        @Override
        public void onSkipToPrevious() {
            if (queueManager.skipQueuePosition(-1)) {
                handlePlayRequest(false);
            } else {
                handleStopRequest("Nothing to play before");
            }
            queueManager.updateMetadata();
        }

        @Override
        public void onSeekTo(long position) {
            // Only the player seeks; no new state is sent to the session here.
            playback.seekTo(position);
        }
    }
}
