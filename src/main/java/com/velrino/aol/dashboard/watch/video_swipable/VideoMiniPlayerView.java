package com.velrino.aol.dashboard.watch.video_swipable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrino.aol.R;

/**
 * The video screen's player area, which can be shrunk to a bar at the bottom (a fling down or
 * goMin) and grown back (a fling up, a tap, or goMax). While small it shows a play/pause and a
 * close button; the screen is told of each size change (status 1 = full, 0 = small), of each
 * button and of the player being closed.
 */
public class VideoMiniPlayerView extends FrameLayout {
    public enum IconType {PLAY, PAUSE, CLOSE}

    public interface Callback {
        void onIconClick(IconType iconType);

        void status(int status);

        void onVideoViewHide();

        void videoSize(int width, int height);
    }

    private static final float MIN_SCALE = 0.5f;
    private final LinearLayout miniButtons;
    private final ImageView playPause;
    private Callback callback;
    private boolean min;
    private IconType playIcon = IconType.PLAY;

    public VideoMiniPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        miniButtons = new LinearLayout(context);
        playPause = new ImageView(context);
        playPause.setImageResource(R.mipmap.ic_play_next);
        playPause.setOnClickListener(v -> {
            if (callback != null) callback.onIconClick(playIcon);
        });
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (callback != null) {
                callback.onIconClick(IconType.CLOSE);
                callback.onVideoViewHide();
            }
        });
        miniButtons.addView(playPause);
        miniButtons.addView(close);
        miniButtons.setVisibility(View.GONE);
        addView(miniButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (velocityY > 0 && !min) {
                    goMin();
                } else if (velocityY < 0 && min) {
                    goMax();
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (min) goMax();
                return min;
            }
        });
        setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows the player full size. */
    public void show() {
        setVisibility(View.VISIBLE);
        goMax();
    }

    public void goMin() {
        min = true;
        setPivotX(getWidth());
        setPivotY(getHeight());
        animate().scaleX(MIN_SCALE).scaleY(MIN_SCALE).setDuration(200).start();
        miniButtons.setVisibility(View.VISIBLE);
        if (callback != null) callback.status(0);
    }

    public void goMax() {
        min = false;
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        miniButtons.setVisibility(View.GONE);
        if (callback != null) callback.status(1);
    }

    public boolean isMin() {
        return min;
    }

    public boolean isMax() {
        return !min;
    }

    /** What the small player's button does next: PLAY shows the play icon, PAUSE the pause icon. */
    public void changeStatus(IconType iconType) {
        playIcon = iconType;
        playPause.setImageResource(iconType == IconType.PAUSE ? R.mipmap.ic_pause_arrow : R.mipmap.ic_play_next);
    }
}
