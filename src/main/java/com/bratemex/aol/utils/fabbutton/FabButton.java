/*
 * Draws a progress ring around a round button's image. setProgress and setIndefinite store state
 * and call invalidate, and onDraw paints the ring as an arc that starts at the top and is either a
 * full circle or a share of it in proportion to progress. Any setProgress call turns off
 * indefinite mode.
 */
package com.bratemex.aol.utils.fabbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round download button: its icon with a progress ring around it (a full ring while the
 * progress is indefinite).
 */
public class FabButton extends AppCompatImageView {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean indefinite;

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        // A 4dp stroke, scaled by the screen density into pixels.
        ring.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        ring.setColor(0xFF3F51B5);
    }

    public float getProgress() {
        return progress;
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        this.progress = progress;
        indefinite = false;
        invalidate();
    }

    public void setIndefinite(boolean indefinite) {
        this.indefinite = indefinite;
        invalidate();
    }

    public void setShadow(boolean shadow) {
        setElevation(shadow ? 4 * getResources().getDisplayMetrics().density : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view.
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top of the circle. For example, progress 25 sweeps 360 * 25 / 100 =
        // 90 degrees clockwise.
        canvas.drawArc(bounds, -90, indefinite ? 360 : 360 * progress / 100f, false, ring);
    }
}
