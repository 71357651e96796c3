/*
 * Ties an audio screen's lifecycle to a MediaBrowserCompat for MusicService. It connects in
 * onStart; on connection it builds a MediaControllerCompat from the session token, sets it on the
 * activity and registers a callback, and onStop unregisters and disconnects. Each playback state
 * or metadata change from that callback shows or hides the playback controls fragment. It also
 * runs the optional player bottom sheet and saves the session's queue to shared preferences as
 * JSON.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.R;
import com.velrino.aol.audio_section.AudioUtilities.NetworkHelper;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.audio_section.service.MusicService;
import com.velrino.aol.audio_section.ui.FullScreenCallBack;
import com.velrino.aol.audio_section.ui.fragment.PlaybackControlsFragment;
import com.velrino.aol.audio_section.ui.interfaces.MediaBrowserProvider;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the audio screens: connects to MusicService's media browser while the screen is
 * started, sets the session's controller on the activity, and shows the playback controls while
 * something plays. Subclasses hear of the connection in onMediaControllerConnected.
 */
public abstract class MusicBaseActivity extends BaseActivity implements MediaBrowserProvider, FullScreenCallBack {
    private static final String TAG = MusicBaseActivity.class.getSimpleName();

    private MediaBrowserCompat mMediaBrowser;
    /**
     * Looked up again at each onStart; it is null when the layout has no
     * R.id.fragment_playback_controls, and then show and hide do nothing.
     */
    private PlaybackControlsFragment mControlsFragment;
    private BottomSheetBehavior<View> sheetBehavior;

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Any state or metadata change re-runs the show-or-hide check.
            updateControlsVisibility();
        }

        @Override
        public void onMetadataChanged(android.support.v4.media.MediaMetadataCompat metadata) {
            updateControlsVisibility();
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            try {
                connectToSession(mMediaBrowser.getSessionToken());
            } catch (RemoteException e) {
                Tracer.error(TAG, "could not connect media controller " + e);
                hidePlaybackControls();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity; the connection itself is opened in onStart and closed in
        // onStop.
        mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), mConnectionCallback, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mControlsFragment = (PlaybackControlsFragment) getFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        // The controls start hidden and are shown only once the connected controller reports a
        // track that is not stopped or failed.
        hidePlaybackControls();
        // Avoids a second connect on a browser that is already connected.
        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            // Each connection registers the callback on a newly built controller; removing it here
            // keeps a stopped screen from reacting to session changes.
            controller.unregisterCallback(mMediaControllerCallback);
        }
        mMediaBrowser.disconnect();
    }

    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return mMediaBrowser;
    }

    /** Called once the session's controller is set on this activity. */
    protected void onMediaControllerConnected() {
    }

    /** Sets up the player's bottom sheet, collapsed at its peek height (the playback controls). */
    protected void initBottomSheet() {
        // Needs a view R.id.bottom_sheet with a BottomSheetBehavior, so call this after the layout
        // is set; BottomSheetBehavior.from throws when the view has no such behavior.
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        sheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.dimen_80dp));
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** Whether the back key may leave the screen: an expanded player sheet is collapsed instead. */
    protected boolean canDismiss() {
        // The first back press on an expanded sheet only collapses it and returns false; the next
        // press returns true.
        if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return false;
        }
        return true;
    }

    /** Whether the screen plays downloaded files, whose list is not kept as the last album. */
    protected boolean isDownLoad() {
        return false;
    }

    /** Expands the player sheet when the intent asks for the full-screen player. */
    protected void startFullScreenActivityIfNeeded(Intent intent) {
        if (intent != null && intent.getBooleanExtra(MusicPlayerActivity.EXTRA_START_FULLSCREEN, false)) {
            // Does nothing until initBottomSheet has run, since audioFullScreen needs
            // sheetBehavior.
            audioFullScreen();
        }
    }

    @Override
    public void audioFullScreen() {
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Keeps the session's play queue as the last album ("music_item"), which the full-screen
     * player lists.
     */
    protected void storeLatestValue() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        // Nothing is saved for download screens, without a controller, or when the session has no
        // queue; an empty queue is still saved.
        if (isDownLoad() || controller == null || controller.getQueue() == null) {
            return;
        }
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (MediaSessionCompat.QueueItem queueItem : controller.getQueue()) {
            // Each queue item becomes a playable MediaItem so that MusicDataHelper can build the
            // model that Gson turns into JSON.
            items.add(new MediaBrowserCompat.MediaItem(queueItem.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        SharedPrefsHelper.getInstance().save("music_item", new Gson().toJson(MusicDataHelper.getAudioModel(items)));
    }

    protected void showPlaybackControls() {
        // The controls are shown only while the device is online, even when a track is playing.
        if (mControlsFragment != null && NetworkHelper.isOnline(this)) {
            // commitAllowingStateLoss keeps a transaction that arrives after the activity has
            // saved its state from throwing.
            getFragmentManager().beginTransaction().show(mControlsFragment).commitAllowingStateLoss();
        }
    }

    protected void hidePlaybackControls() {
        if (mControlsFragment != null) {
            getFragmentManager().beginTransaction().hide(mControlsFragment).commitAllowingStateLoss();
        }
    }

    /** True while the session has a track that is not stopped or failed. */
    protected boolean shouldShowControls() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null || controller.getMetadata() == null || controller.getPlaybackState() == null) {
            return false;
        }
        // PAUSED or BUFFERING, for example, shows the controls; ERROR, NONE and STOPPED hide them.
        switch (controller.getPlaybackState().getState()) {
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                return false;
            default:
                return true;
        }
    }

    private void updateControlsVisibility() {
        if (shouldShowControls()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat controller = new MediaControllerCompat(this, token);
        // Set on the activity before the callback and subclasses run, so getMediaController(this)
        // returns it inside the fragment's onConnected and onMediaControllerConnected.
        MediaControllerCompat.setMediaController(this, controller);
        controller.registerCallback(mMediaControllerCallback);
        // Applies the session's current state at once, because the callback reports only later
        // changes.
        updateControlsVisibility();
        if (mControlsFragment != null) {
            mControlsFragment.onConnected();
        }
        onMediaControllerConnected();
    }
}
