/*
 * Mirrors the session of the hosting activity's MediaControllerCompat. onConnected shows the
 * current metadata and playback state and then registers a callback for later changes, which
 * onStop unregisters. onStart calls onConnected itself when a controller is already set; otherwise
 * the host has to call it once a controller exists. The play/pause button toggles playback based
 * on the current state, and a tap anywhere else on the view asks a host that implements
 * FullScreenCallBack to open its full-screen player.
 */
package com.velrino.aol.audio_section.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.ui.FullScreenCallBack;

/**
 * The mini player of the audio screens: the playing track's title and artist and a play/pause
 * button; a tap elsewhere opens the full-screen player of the hosting screen.
 */
public class PlaybackControlsFragment extends Fragment {
    private ImageButton mPlayPause;
    private TextView mTitle;
    private TextView mSubtitle;

    /**
     * Sends both controller events to the private handlers that onConnected also uses for the
     * initial values.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            onPlaybackStateChanged2(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            onMetadataChanged2(metadata);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playback_controls, container, false);
        mPlayPause = rootView.findViewById(R.id.play_pause);
        mTitle = rootView.findViewById(R.id.title);
        mSubtitle = rootView.findViewById(R.id.artist);
        mPlayPause.setOnClickListener(v -> togglePlayback());
        rootView.setOnClickListener(v -> {
            // Hosts that don't implement FullScreenCallBack ignore the tap.
            if (getActivity() instanceof FullScreenCallBack) {
                ((FullScreenCallBack) getActivity()).audioFullScreen();
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (MediaControllerCompat.getMediaController(getActivity()) != null) {
            onConnected();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Fetched again from the activity, because this fragment keeps no controller of its own.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            controller.unregisterCallback(mCallback);
        }
    }

    /** Called when the hosting screen's media controller is connected. */
    public void onConnected() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            // The current values are shown before the callback is registered, so the view is
            // filled without waiting for the next change.
            onMetadataChanged2(controller.getMetadata());
            onPlaybackStateChanged2(controller.getPlaybackState());
            controller.registerCallback(mCallback);
        }
    }

    /** Shows or hides the play/pause button (hidden while the full player is open). */
    public void setPauseVisibility(int visibility) {
        // Needs onCreateView to have run, since mPlayPause is null before then.
        mPlayPause.setVisibility(visibility);
    }

    private void onMetadataChanged2(MediaMetadataCompat metadata) {
        // Ignored while detached, and while the session has no metadata yet.
        if (getActivity() == null || metadata == null) {
            return;
        }
        mTitle.setText(metadata.getDescription().getTitle());
        mSubtitle.setText(metadata.getDescription().getSubtitle());
    }

    private void onPlaybackStateChanged2(PlaybackStateCompat state) {
        if (getActivity() == null || state == null) {
            return;
        }
        // Buffering counts as playing, so the button shows pause while a track loads; every other
        // state shows play.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING
                || state.getState() == PlaybackStateCompat.STATE_BUFFERING;
        mPlayPause.setImageResource(playing ? R.drawable.uamp_ic_pause_white_48dp : R.drawable.uamp_ic_play_arrow_white_48dp);
    }

    private void togglePlayback() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        PlaybackStateCompat state = controller == null ? null : controller.getPlaybackState();
        // With no controller or no state yet, there is nothing to toggle.
        if (state == null) {
            return;
        }
        // Follows the same rule as the icon: playing or buffering pauses, and any other state
        // (paused, stopped, none) starts playback.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }
}
