package com.velrino.aol.custom_videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The controls drawn over a VideoView: a subclass names its layout (getResourceId), finds its
 * views in init, and is told of each change of the player's state and progress.
 */
public abstract class AbstractVideoControlPanel extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    /** The video view that this panel controls; set when the view takes the panel. */
    protected VideoView videoView;

    public AbstractVideoControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AbstractVideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractVideoControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract int getResourceId();

    protected void init(Context context) {
        inflate(context, getResourceId(), this);
    }

    protected void showUI(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    protected void hideUI(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    public abstract void onStateError();

    public abstract void onStateIdle();

    public abstract void onStatePreparing();

    public abstract void onStatePrepared();

    public abstract void onStatePlaying();

    public abstract void onStatePaused();

    public abstract void onStatePlaybackCompleted();

    public abstract void onBufferingUpdate(int percent);

    public abstract void onInfo(int what, int extra);

    public abstract void onProgressUpdate(int progress, long position, long duration);

    public abstract void onEnterSecondScreen();

    public abstract void onExitSecondScreen();

    public abstract void onSeekComplete();
}
