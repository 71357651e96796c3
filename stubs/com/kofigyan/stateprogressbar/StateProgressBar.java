package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the StateProgressBar widget (not served by the registry): a row of state dots, the
 * ones up to the current state filled. Only the members the app calls.
 */
public class StateProgressBar extends View {

    public enum StateNumber { ONE, TWO, THREE, FOUR, FIVE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StateNumber current = StateNumber.ONE;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentStateNumber(StateNumber state) {
        current = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = StateNumber.values().length;
        float step = getWidth() / (float) count, radius = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i <= current.ordinal() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
