package com.velrino.aol.epub.view.viewbase;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The reader's page: it hands its size, its drawing and the touches on it to its listener, and
 * turns a horizontal fling into a swipe to the next (left) or previous (right) page.
 */
public class HtmlView extends View {
    /** Whether the last touch went to a link (the reader opens web links only then). */
    public static boolean mAnchorClicked;
    private static final int SWIPE_MIN_DISTANCE = 100;
    private IViewListener viewListener;
    private final GestureDetector gestures;

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (viewListener == null || e1 == null) return false;
                float dx = e2.getX() - e1.getX();
                if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) return false;
                if (dx < 0) viewListener.onSwipeLeft();
                else viewListener.onSwipeRight();
                return true;
            }
        });
    }

    public void setViewListener(IViewListener listener) {
        viewListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewListener != null) viewListener.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewListener != null) viewListener.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures.onTouchEvent(event)) {
            if (viewListener != null) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                mAnchorClicked = viewListener.onTouch(this, cancel);
                cancel.recycle();
            }
            return true;
        }
        if (viewListener != null) {
            mAnchorClicked = viewListener.onTouch(this, event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
