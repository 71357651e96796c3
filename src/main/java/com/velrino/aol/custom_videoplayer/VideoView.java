package com.velrino.aol.custom_videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * A video on the screen: the surface it is drawn on, and the control panel over it. Playback
 * goes through MediaPlayerManager, so only one video plays at a time.
 */
public class VideoView extends FrameLayout {
    public enum WindowType {NORMAL, LIST, FULLSCREEN, TINY}

    private final ResizeTextureView textureView;
    private AbstractVideoControlPanel controlPanel;
    private WindowType windowType = WindowType.NORMAL;
    private String url;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new ResizeTextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The video to play. */
    public void setUp(String url) {
        this.url = url;
    }

    /** Puts the panel over the video; it is told of this video's playback from now on. */
    public void setControlPanel(AbstractVideoControlPanel panel) {
        if (controlPanel != null) removeView(controlPanel);
        controlPanel = panel;
        panel.videoView = this;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    AbstractVideoControlPanel getControlPanel() {
        return controlPanel;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /** Starts this video, or goes on with it when it is the paused one. */
    public void start() {
        if (isCurrentPlaying() && MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
            MediaPlayerManager.instance().resume();
        } else if (url != null && textureView.isAvailable()) {
            MediaPlayerManager.instance().play(this, url, textureView.getSurfaceTexture());
        } else if (url != null) {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    MediaPlayerManager.instance().play(VideoView.this, url, surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    public void pause() {
        if (isCurrentPlaying()) {
            MediaPlayerManager.instance().pause();
        }
    }

    void onVideoSizeChanged(int width, int height) {
        textureView.setVideoSize(width, height);
    }
}
