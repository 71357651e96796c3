/*
 * Drives the custom video player's on-screen controls and reflects player state in them for a
 * player that can be maximized or minimized. Player callbacks arrive from
 * AbstractVideoControlPanel and MediaPlayerManager: preparing, playing, paused, error, completed,
 * buffering and progress. Each callback shows or hides the views and updates the play icons, both
 * here and on the attached VideoMiniPlayerView. User taps, seek-bar drags and the forward and
 * rewind buttons go back to the shared MediaPlayerManager singleton. A drag made while playback is
 * stopped is stored in currentMediaPlayerSeekbarPostion and forceFullyPlayVideo, and
 * onStatePlaying applies it when playing begins.
 */
package com.velrino.aol.dashboard.watch.video_swipable;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velrino.aol.R;
import com.velrino.aol.custom_videoplayer.AbstractVideoControlPanel;
import com.velrino.aol.custom_videoplayer.MediaPlayerManager;
import com.velrino.aol.custom_videoplayer.ProgressUpdateListener;
import com.velrino.aol.custom_videoplayer.UtilityCorePlayerCustomization;
import com.velrino.aol.custom_videoplayer.VideoGestureListener;
import com.velrino.aol.custom_videoplayer.VideoView;
import com.velrino.aol.dashboard.watch.newConfig.view.ui.activity.VideoPlayListActivity2;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

public class VideoPlayerControlPanel extends AbstractVideoControlPanel implements SeekBar.OnSeekBarChangeListener {

    private final String TAG = VideoPlayerControlPanel.class.getSimpleName();
    ProgressUpdateListener progressUpdateListener;  // notified when playback completes
    View minErrorIv;
    FrameLayout backgroundLayout;
    VideoMiniPlayerView videoMiniPlayerView;
    private ImageView btnPlayVideo, fullScreenIv, downIv,btnPlayForward,btnPlayRewind;
    private SeekBar bottom_seek_progress;
    private TextView current, total;
    private ImageView video_cover;
    private View layout_bottom, layout_top;
    private ProgressBar loading;
    private LinearLayout errorLayout;
    private TextView tvAlert, tvConfirm;
    private int mWhat, mExtra;
    protected GestureDetector mGestureDetector;
    /**
     * Last duration in milliseconds from onProgressUpdate. It stays 0 until the first update, so a
     * seek-bar drag before then works out to position 0.
     */
    private long videoDuration = 0;
    private Object data;

    //Firebase analytics
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Target position saved by onProgressChanged when the user drags while not playing.
     * forceFullyUpdateMediaPlayer seeks to it.
     */
    private long currentMediaPlayerSeekbarPostion = 0;
    /**
     * Set with currentMediaPlayerSeekbarPostion when a drag happens while not playing.
     * onStatePlaying clears it and applies the saved seek.
     */
    private boolean forceFullyPlayVideo = false;

    public VideoPlayerControlPanel(Context context) {
        super(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public VideoPlayerControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public VideoPlayerControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView getFullScreenIv() {
        return fullScreenIv;
    }

    public ImageView getDownIv() {
        return downIv;
    }

    /**
     * Must be called before any click or state callback: most of them read videoMiniPlayerView
     * without a null check.
     */
    public void setYouTuDraggingView(VideoMiniPlayerView videoMiniPlayerView) {
        this.videoMiniPlayerView = videoMiniPlayerView;
    }

    @Override
    protected int getResourceId() {
        return R.layout.layout_custom_video_panel;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The hosting Context must implement ProgressUpdateListener, or this cast throws
        // ClassCastException. onStatePlaybackCompleted and onProgressChanged report completion
        // through it.
        this.progressUpdateListener = (ProgressUpdateListener) context;
        minErrorIv = findViewById(R.id.minErrorIv);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        btnPlayVideo = findViewById(R.id.btn_play);
        bottom_seek_progress = findViewById(R.id.bottom_seek_progress);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_top = findViewById(R.id.layout_top);
        current = findViewById(R.id.current);
        total = findViewById(R.id.total);
        loading = findViewById(R.id.loading);
        downIv = findViewById(R.id.downIv);
        video_cover = findViewById(R.id.video_cover);
        errorLayout = findViewById(R.id.errorLayout);
        tvAlert = findViewById(R.id.tvAlert);
        tvConfirm = findViewById(R.id.tvConfirm);
        fullScreenIv = findViewById(R.id.fullScreenIv);
        btnPlayRewind = findViewById(R.id.btn_play_back);
        btnPlayForward = findViewById(R.id.btn_play_fwd);

        downIv.setOnClickListener(this);
        btnPlayVideo.setOnClickListener(this);
        bottom_seek_progress.setOnSeekBarChangeListener(this);

        // Tapping the panel does one thing, checked in order. With no video it does nothing. A
        // minimized player is only maximized. In the error state it does nothing. Otherwise it
        // toggles the controls and the dimmed background.
        setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoMiniPlayerView.isMin()) {
                videoMiniPlayerView.goMax();
                return;
            }
            if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.ERROR) {
                return;
            }

                if (layout_bottom.getVisibility() != View.VISIBLE) {
                    showUI(btnPlayVideo, layout_bottom, layout_top, bottom_seek_progress,btnPlayRewind,btnPlayForward);
                    bgAlphaToBlack();
                } else {
                    hideUI(layout_top, layout_bottom, btnPlayVideo, bottom_seek_progress,btnPlayRewind,btnPlayForward);
                    bgAlphaToTrans();
                }
                // Runs after the toggle so that, while preparing, the seek bar and play buttons
                // stay hidden even when the bars were just shown.
                if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PREPARING) {
                    hideUI(bottom_seek_progress, btnPlayVideo,btnPlayRewind,btnPlayForward);
                }

        });

        //VideoGestureListener上的全局事件监测
        VideoGestureListener gestureListener = new VideoGestureListener(this);
        mGestureDetector = new GestureDetector(getContext(), gestureListener);
        // The GestureDetector gets the event first. Only events it does not consume fall through
        // to the VideoGestureListener's own onTouch.
        setOnTouchListener((v, event) -> {
            if (mGestureDetector.onTouchEvent(event)) return true;
            return gestureListener.onTouch(v, event);
        });

        // Skips 10,000 ms from the manager's current position. For example, 30,000 ms becomes
        // 40,000 ms. Rewind subtracts the same amount.
        btnPlayForward.setOnClickListener(v->{
            long currentPostion = MediaPlayerManager.instance().getCurrentPosition();
            MediaPlayerManager.instance().seekTo(currentPostion+10*1000);
        });

        btnPlayRewind.setOnClickListener(v->{
           long currentPostion = MediaPlayerManager.instance().getCurrentPosition();
            MediaPlayerManager.instance().seekTo(currentPostion-10*1000);
        });

        // Starts the panel with the background dimmed.
        bgAlphaToBlack();
    }

    /**
     * Shows or hides the panel controls for the mini player state:
     * 1 = maximized, 0 = minimized, 2 = minimized by dragging down.
     */
    public void showOrHide(int from) {
       if (from == 1) {
           AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,getContext().getString(R.string.video_action),"Maximize");
            setVisibility(View.VISIBLE);
            if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PREPARING) {
                showUI(loading);
                bgAlphaToTrans();
                hideUI(btnPlayVideo, layout_bottom, layout_top, bottom_seek_progress, errorLayout, minErrorIv,btnPlayRewind,btnPlayForward);
            } else if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.ERROR) {
                showUI(errorLayout);
                hideUI(btnPlayVideo, layout_bottom, layout_top, bottom_seek_progress, minErrorIv, loading,btnPlayRewind,btnPlayForward);
            } else {
                showUI(layout_bottom, layout_top, bottom_seek_progress);
                hideUI(errorLayout, loading, minErrorIv);
                bgAlphaToBlack();
            }
        } else if (from == 0) {
           AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,getContext().getString(R.string.video_action),"Minimize");
            setVisibility(View.VISIBLE);
            if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PREPARING) {
                showUI(loading);
                bgAlphaToTrans();

            } else if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.ERROR) {

                showUI(minErrorIv);
                hideUI(btnPlayVideo, layout_bottom, layout_top, bottom_seek_progress, errorLayout, loading);
            } else {
                // When the player is minimized and playing or paused, the whole panel goes away,
                // so the mini player shows no overlay.
                setVisibility(View.GONE);
                bgAlphaToTrans();
            }
        } else if (from == 2) {
           AnalyticsEventsAol.addFireBaseAnalyticsEvent(mFirebaseAnalytics,getContext().getString(R.string.video_action),"DragDownMinimize");
            if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PREPARING) {
                setVisibility(View.VISIBLE);
                showUI(loading);
                bgAlphaToTrans();
            } else if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.ERROR) {
                setVisibility(View.VISIBLE);
                showUI(minErrorIv);
                hideUI(btnPlayVideo, layout_bottom, layout_top, bottom_seek_progress, errorLayout, loading);
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    void bgAlphaToBlack() {
        // Animates from the current alpha rather than a fixed start, so a call made mid-animation
        // continues smoothly to 0.8 over 300 ms. bgAlphaToTrans does the same toward 0.
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(backgroundLayout, "alpha", backgroundLayout.getAlpha(), 0.8f);
        valueAnimator.setDuration(300).start();
    }

    void bgAlphaToTrans() {
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(backgroundLayout, "alpha", backgroundLayout.getAlpha(), 0f);
        valueAnimator.setDuration(300).start();
    }

    @Override
    public void onStateError() {
        // The alert text and retry action are set only when offline. When connected, the text
        // views are made INVISIBLE, not GONE, so the error layout keeps its size.
        if (!Utilites.isConnected()) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvAlert.setVisibility(View.VISIBLE);
            tvAlert.setText(R.string.network_error_msg);
            tvConfirm.setText(R.string.retry_msg);
            // On a minimized player the first Retry tap only maximizes it. A second tap hides the
            // error and restarts the video.
            tvConfirm.setOnClickListener(v -> {
                if (videoMiniPlayerView.isMin()) {
                    videoMiniPlayerView.goMax();
                    return;
                }
                if (videoView != null) {
                    hideUI(errorLayout);
                    videoView.start();
                }
            });
        } else {
            tvAlert.setVisibility(View.INVISIBLE);
            tvConfirm.setVisibility(View.INVISIBLE);
        }
        // isMax picks between the maximized (1) and minimized (0) layouts. The drag-down case (2)
        // is never chosen from here.
        showOrHide(videoMiniPlayerView.isMax() ? 1 : 0);
    }

    @Override
    public void onStateIdle() {
        Tracer.debug(TAG, "onStateIdle");
        hideUI(btnPlayVideo, layout_bottom, layout_top, loading, errorLayout, bottom_seek_progress);
        bgAlphaToTrans();
        showUI(video_cover);
        // Idle shows the cover image and sets both play icons, the panel's and the mini player's,
        // to the play state.
        btnPlayVideo.setBackgroundResource(R.mipmap.ic_play_next);
        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PLAY);    // change play icon into play state
    }

    @Override
    public void onStatePreparing() {
        showUI(loading);   // make loading visible
        Tracer.debug(TAG, "onStatePreparing called");
    }

    @Override
    public void onStatePrepared() {
        Tracer.debug(TAG, "onStatePrepared called");
        hideUI(loading);
    }

    @Override
    public void onStatePlaying() {
        Tracer.debug(TAG, "onStatePlaying called");
        // A seek the user requested while playback was stopped wins over a resume position, and
        // VideoPlayListActivity2's position is checked before VideoPlayListActivity3 (VideoPlayListActivity2)'s. This class
        // never clears either static position, so a nonzero value is sought to on every PLAYING
        // callback.
        if (forceFullyPlayVideo) {
            forceFullyPlayVideo = false;
            forceFullyUpdateMediaPlayer();
        } else if(VideoPlayListActivity2.mediaCurrentPosition != 0){
            // The no-argument Handler posts to the calling thread's looper. The 50 ms delay lets
            // the PLAYING transition settle before seeking to the resume position and restarting
            // the progress timer.
            new Handler().postDelayed(() -> {
                btnPlayVideo.setBackgroundResource(R.mipmap.ic_pause_arrow);
                videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PAUSE);
                MediaPlayerManager.instance().seekTo(VideoPlayListActivity2.mediaCurrentPosition);
                MediaPlayerManager.instance().startProgressTimer();
                hideUI(loading, btnPlayVideo,btnPlayRewind,btnPlayForward);
                showUI(layout_bottom, layout_top, bottom_seek_progress);
                bgAlphaToTrans();
            }, 50);
        } else if(VideoPlayListActivity2.mediaCurrentPosition != 0){
            new Handler().postDelayed(() -> {
                btnPlayVideo.setBackgroundResource(R.mipmap.ic_pause_arrow);
                videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PAUSE);
                MediaPlayerManager.instance().seekTo(VideoPlayListActivity2.mediaCurrentPosition);
                MediaPlayerManager.instance().startProgressTimer();
                hideUI(loading, btnPlayVideo,btnPlayRewind,btnPlayForward);
                showUI(layout_bottom, layout_top, bottom_seek_progress);
                bgAlphaToTrans();
            }, 50);
        } else {
            // Plain start with no pending seek: switch the icons to pause and let showOrHide lay
            // out the controls for the current size.
            btnPlayVideo.setBackgroundResource(R.mipmap.ic_pause_arrow);
            videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PAUSE);
            hideUI(btnPlayVideo,btnPlayRewind,btnPlayForward);
            showOrHide(videoMiniPlayerView.isMax() ? 1 : 0);
        }
    }

    @Override
    public void onStatePaused() {
        Tracer.debug(TAG, "onStatePaused called");
        btnPlayVideo.setBackgroundResource(R.mipmap.ic_play_next);
        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PLAY);    // change play icon into play state
        // Paused and completed reuse showOrHide, so the controls match whichever size the player
        // currently has.
        showOrHide(videoMiniPlayerView.isMax() ? 1 : 0);
    }

    @Override
    public void onStatePlaybackCompleted() {
        btnPlayVideo.setBackgroundResource(R.mipmap.ic_play_next);
        videoMiniPlayerView.changeStatus(VideoMiniPlayerView.IconType.PLAY);    // change play icon into play state
        showOrHide(videoMiniPlayerView.isMax() ? 1 : 0);
        // In fullscreen or tiny windows the top bar stays visible after completion, whatever
        // showOrHide hid.
        if (videoView.getWindowType() == VideoView.WindowType.FULLSCREEN || videoView.getWindowType() == VideoView.WindowType.TINY) {
            showUI(layout_top);
        }
        // The player is released before the host is told that playback completed.
        MediaPlayerManager.instance().releaseMediaPlayer();
        progressUpdateListener.onProgressComplete();

    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Every buffering update hides the spinner after 100 ms, on a new Handler each time.
        new Handler().postDelayed(() -> hideUI(loading), 100);
        // A 0 percent report is skipped so it does not clear secondary progress already shown.
        if (percent != 0) {
            bottom_seek_progress.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        mWhat = what;
        mExtra = extra;
    }

    @Override
    public void onProgressUpdate(final int progress, final long position, final long duration) {
        Tracer.debug(TAG, "onProgressUpdate");
        if(MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PREPARING) {
            showUI(loading);
        }
        // View.post moves the view updates onto the UI thread. It also stores the duration that
        // onProgressChanged uses to turn a percentage into milliseconds.
        post(() -> {
            videoDuration = duration;
            bottom_seek_progress.setProgress(progress);
            current.setText(UtilityCorePlayerCustomization.stringForTime(position));
            total.setText(UtilityCorePlayerCustomization.stringForTime(duration));
        });
    }

    @Override
    public void onEnterSecondScreen() {
        // In fullscreen the fullscreen button is hidden and the down button shown.
        // SynchronizeViewState then sets the play button for the current state.
        if (videoView != null && videoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
            hideUI(fullScreenIv);
        }
        showUI(downIv);
        SynchronizeViewState();
    }

    @Override
    public void onExitSecondScreen() {
        // When leaving the second screen, downIv stays visible only if the window is TINY.
        if (videoView != null && videoView.getWindowType() != VideoView.WindowType.TINY) {
            downIv.setVisibility(View.GONE);
        }
        showUI(fullScreenIv);
        SynchronizeViewState();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping the progress timer keeps periodic updates from moving the thumb under the
        // finger. Every ancestor is told not to intercept touches, so parent scrolling or dragging
        // cannot take the gesture.
        MediaPlayerManager.instance().cancelProgressTimer();
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Tracer.warning(TAG,"onStopTrackingTouch calles");
        // After the drag ends, the spinner is shown until buffering hides it, the progress timer
        // restarts and ancestors may intercept touches again.
        showUI(loading);
        MediaPlayerManager.instance().startProgressTimer();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING ||
                MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
       Tracer.warning(TAG,"onProgressChanged called-> "+fromUser);
       // Only user drags seek. Progress set by onProgressUpdate also lands here but only reaches
       // the completion check below.
       if (fromUser) {
            new Handler().postDelayed(() -> {
                // Treats progress as a percentage of videoDuration. For example, progress 25 with
                // a duration of 200,000 ms gives 0.25 × 200,000 = 50,000 ms.
                final long newPostion = (long) ((progress * 1.0 / 100) * videoDuration);
               if (MediaPlayerManager.instance().isPlaying()) {
                   MediaPlayerManager.instance().seekTo(newPostion);
                   MediaPlayerManager.instance().startProgressTimer();
                   hideUI(loading, btnPlayVideo,btnPlayRewind,btnPlayForward);
               } else {
                   // not playing: remember the position and seek once playback starts
                   Tracer.error(TAG, "I came here");
                   currentMediaPlayerSeekbarPostion = newPostion;
                   forceFullyPlayVideo = true;
               }
            }, 50);
        }
        // This check runs for both user and programmatic changes: reaching 100 releases the player
        // and reports completion, just like onStatePlaybackCompleted.
        if (progress > 99) {
            MediaPlayerManager.instance().releaseMediaPlayer();
            progressUpdateListener.onProgressComplete();
        }
    }

    /**
     * 在非WIFI情况下提示，点击确定才开始播放
     */
    public void showWifiAlert() {
        // Reuses the error layout as a confirmation prompt. The video starts only after the user
        // taps the confirm text.
        hideUI(btnPlayVideo, layout_bottom, layout_top, loading,btnPlayRewind,btnPlayForward);
        showUI(errorLayout);
        tvAlert.setText("Is in non-WIFI");
        tvConfirm.setText("continue");
        tvConfirm.setOnClickListener(v -> {
            if (videoView != null) {
                hideUI(errorLayout);
                videoView.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_play) {
            if (videoView == null) {
                return;
            }
            // Pauses only when both the view and the manager report playing. Any other case is a
            // start request, and it goes through the network check first.
            if (videoView.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                videoView.pause();
            } else {
                if (!UtilityCorePlayerCustomization.isNetConnected(getContext())) {
                    // When offline, the error view with its retry action is shown instead of
                    // starting.
                    onStateError();
                    return;
                }
                videoView.start();
            }
        }
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        // Returns false, so this listener never consumes a touch.
        return false;
    }

    /**
     * The centre play button stays hidden while a video is playing or paused and is shown in every
     * other state.
     */
    public void SynchronizeViewState() {
        if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING ||
                MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
            hideUI(btnPlayVideo);
        } else {
            showUI(btnPlayVideo);
        }
    }

    /**
     * Runs from onStatePlaying when forceFullyPlayVideo was set. After 50 ms it seeks to the saved
     * drag position, restarts the progress timer and shows the bars with a transparent background.
     */
    private void forceFullyUpdateMediaPlayer() {
        Tracer.debug(TAG, "Here Current seekbar postion->" + currentMediaPlayerSeekbarPostion);
        new Handler().postDelayed(() -> {
            MediaPlayerManager.instance().seekTo(currentMediaPlayerSeekbarPostion);
            MediaPlayerManager.instance().startProgressTimer();
            hideUI(loading, btnPlayVideo,btnPlayRewind,btnPlayForward);
            showUI(layout_bottom, layout_top, bottom_seek_progress);
            bgAlphaToTrans();
        }, 50);
    }
}
