/*
 * Plays downloaded videos full screen, one after another, wrapping back to the first after the
 * last. The list comes back through getDownloadedVideolist after onStart asks
 * DownloadVideoOperations for it. Playback starts at the index passed in the launching Intent.
 * callVideoPlayer builds a new ExoPlayer for each file, and releasePlayer saves the position and
 * window before dropping it. Phone-call events on the default EventBus pause playback and later
 * resume it. The isPhoneCallReceive flag stops onStop from releasing the player while a call is in
 * progress.
 */
package com.velrino.aol.download.view;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.roomdb.video.DownloadVideoOperations;
import com.velrino.aol.roomdb.video.VideoDownload;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.broadcastreceiver.PhoneCallEventType;
import com.velrino.aol.utilities.chromecast.ChromeCastDisconnectCallback;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoPlayerDownloadActivity extends AppCompatActivity implements
        DownloadVideoOperations.VideoDownloadedDetailObject, ChromeCastDisconnectCallback {
    private static final String TAG = VideoPlayerDownloadActivity.class.getSimpleName();

    private PlayerView playerView;
    private SimpleExoPlayer player;
    private boolean playWhenReady;
    private int currentWindow;
    /**
     * Last known playback position in milliseconds. It is written by releasePlayer, onPause and
     * the incoming-call handler, and read when playback resumes in onStart, on call end, or in
     * callVideoPlayer.
     */
    private long playbackPosition = 0;
    private MediaSource mediaSource;
    private FirebaseAnalytics mFirebaseAnalytics;
    private DownloadVideoOperations downloadVideoOperations;
    private List<VideoDownload> videoDetailList;
    private TextView tvVideoTitle;
    /**
     * Position in videoDetailList of the video now playing. It is set from the launching Intent,
     * advanced when a video ends, and reset to 0 after the last one.
     */
    private int videoIndex = 0;
    /**
     * Picks one of the two seek-and-prepare branches in callVideoPlayer; only the value 0 selects
     * the first.
     */
    private int lastPosition = 0;

    public final static int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 11;
    /**
     * Set when a call starts and cleared when it ends or at the next onStop. While set, onStop
     * keeps the player alive so the call handlers can resume it.
     */
    private boolean isPhoneCallReceive = false;

    private AudioManager mAudioManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide UI
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.download_video_player_activity);

        downloadVideoOperations = new DownloadVideoOperations();

        mAudioManager = (AudioManager) AOLApplication.getsAppContext().getSystemService(Context.AUDIO_SERVICE);
        int answer = 0;
        // Focus is requested with no listener, so focus changes are not reported back here. The
        // result is only logged.
        answer = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (answer == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Tracer.debug(TAG, "here answer->" + answer);
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        playerView = findViewById(R.id.player_download_section);
        tvVideoTitle = findViewById(R.id.video_title);
        Intent intent = getIntent();
        if ( intent != null ) {
            // The position arrives as a decimal String. Integer.parseInt throws
            // NumberFormatException if the extra is missing or not numeric.
            String index = intent.getStringExtra("click_item_position");
            videoIndex = Integer.parseInt(index);
        }
    }

    /**
     * Builds and prepares a new player for a local file path and attaches it to playerView. A null
     * path only releases the current player and builds an unprepared one. Both paths add the
     * end-of-video listener that moves on to the next video.
     */
    private void callVideoPlayer(String videoFilePath) {
        if (videoFilePath != null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this,
                    "videoExoPlayer"), bandwidthMeter);
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this))
                    .setLoadControl(new DefaultLoadControl())
                    .build();
            player.setTrackSelectionParameters(new DefaultTrackSelector(this).getParameters());
            playerView.setPlayer(player);
            // Paths come from download records and name local files, so the URI uses the file
            // scheme.
            Uri uri = Uri.fromFile(new File(videoFilePath));
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            playWhenReady = true;
            player.setPlayWhenReady(playWhenReady);
            // The resetPosition argument to prepare differs by branch. True lets prepare return to
            // the media's default position; false keeps the position set by the seek just before
            // it.
            if (lastPosition == 0) {
                player.seekTo(currentWindow, playbackPosition);
                player.prepare(mediaSource, true, false);
            } else {
                player.seekTo(currentWindow, lastPosition);
                player.prepare(mediaSource, false, false);
            }
        } else {
            releasePlayer();
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this))
                    .setLoadControl(new DefaultLoadControl())
                    .build();
            player.setTrackSelectionParameters(new DefaultTrackSelector(this).getParameters());
        }
        // The listener calls callVideoPlayer again, and that builds a fresh player with its own
        // listener. The released player is dropped together with the listener attached to it.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if ( playbackState == Player.STATE_ENDED ) {
                    Tracer.debug(TAG, "Song is complted");
                    // Example: with 3 videos, when index 2 ends the index becomes 3. get(3) then
                    // throws, and the catch block restarts at index 0.
                    videoIndex = videoIndex + 1;
                    if ( videoIndex != 0 ) {
                        releasePlayer();
                        try {
                            VideoDownload videoDetailObject = videoDetailList.get(videoIndex);
                            callVideoPlayer(videoDetailObject.getVideoDownloadedFilePath());
                            tvVideoTitle.setText(videoDetailObject.getVideoTitle());
                        } catch (IndexOutOfBoundsException e) {
                            // End of the list reached: start again from the first video
                            Tracer.debug(TAG, e.getMessage());
                            releasePlayer();
                            videoIndex = 0;
                            VideoDownload videoDetailObject = videoDetailList.get(videoIndex);
                            tvVideoTitle.setText(videoDetailObject.getVideoTitle());
                            callVideoPlayer(videoDetailObject.getVideoDownloadedFilePath());
                        }
                    } else {
                        player.prepare();
                    }
                }
            }
        });
    }

	@Override
	public void onResume() {
		super.onResume();
		Tracer.debug(TAG, "on Resume");
        // Reports this screen to Firebase Analytics, using the class name as both the screen name
        // and the class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Tracer.debug(TAG, "onSaveInstanceState: called");
        try {
            // Stores the position as a String preference. When player has already been released it
            // is null, and the NullPointerException is caught and logged.
            SharedPrefsHelper.getInstance().save("video_player_position", String.valueOf(player.getCurrentPosition()));
        }catch (NullPointerException e){
            Tracer.debug(TAG, e.getMessage());
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        Tracer.debug(TAG, "onRestoreInstanceState called:");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Does nothing when no player exists. Position and window are captured before release so a
     * later callVideoPlayer can seek back to them. Nulling player makes the other methods' null
     * checks skip it.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            playWhenReady = false;
            player.setPlayWhenReady(playWhenReady);
            player.stop();
            player.release();
            player.seekTo(0);
            player = null;
            mediaSource = null;
            Tracer.warning(TAG, "Release media player called....");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Tracer.debug(TAG, "onPause");
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregister in onStop, so EventBus events are only
        // received while the activity is started.
        EventBus.getDefault().register(this);
        Tracer.debug(TAG, "onStart");
        // The player survives onStop only during a call, so here it just resumes. Otherwise the
        // download list is requested, and getDownloadedVideolist starts playback.
        if (player != null) {
            player.seekTo(playbackPosition);
            player.setPlayWhenReady(true);
        } else {
            downloadVideoOperations.getVideosListDownloaded(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // A stop caused by an incoming call keeps the player and clears the flag, so the next
        // ordinary stop releases it.
        if (isPhoneCallReceive) {
            isPhoneCallReceive = false;
        } else {
            if (player != null) {
                releasePlayer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        // Abandons with the same null listener that was used in requestAudioFocus.
        mAudioManager.abandonAudioFocus(null);
    }

    @Override
    public void onBackPressed() {
        // Clearing the index and list means no stale state is carried over if callbacks arrive
        // while the activity finishes.
        videoIndex = 0;
        videoDetailList = null;
        releasePlayer();
        VideoPlayerDownloadActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Any String posted on the default EventBus counts as an incoming call: playback pauses and
     * the position is recorded. Without a player only the flag is set.
     */
    @Subscribe
    public void onMessageEvent(String event) {
        Tracer.debug(TAG, "RINGING accept");
        isPhoneCallReceive = true;
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
            SharedPrefsHelper.getInstance().save("video_player_position", String.valueOf(player.getCurrentPosition()));
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(PhoneCallEventType phoneCallEventType) {
        Tracer.debug(TAG, "call completed " + phoneCallEventType.getOnCallDisconnect());
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        isPhoneCallReceive = false;
        if (player != null) {
            player.seekTo(playbackPosition);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void getDownloadedVideolist(List<VideoDownload> videoDetailList) {
        this.videoDetailList = videoDetailList;
        VideoDownload videoDetailObject = videoDetailList.get(videoIndex);
        callVideoPlayer(videoDetailObject.getVideoDownloadedFilePath());
        tvVideoTitle.setText(videoDetailObject.getVideoTitle());
    }

    @Override
    public void getChromeConnected() {
        releasePlayer();
    }

    @Override
    public void getChromeDisconnected() {

    }
}
