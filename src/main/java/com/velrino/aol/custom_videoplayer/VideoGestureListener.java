package com.velrino.aol.custom_videoplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Gestures on a control panel: a double tap pauses a playing video and starts a paused one. */
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final AbstractVideoControlPanel panel;

    public VideoGestureListener(AbstractVideoControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        VideoView videoView = panel.videoView;
        if (videoView == null) {
            return false;
        }
        if (videoView.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        return true;
    }

    /** Touches that are no gesture go to the panel itself. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return panel.onTouch(v, event);
    }
}
