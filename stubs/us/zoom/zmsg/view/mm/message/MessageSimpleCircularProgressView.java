package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's MessageSimpleCircularProgressView (not in this tree): a FrameLayout, so that its
 * layouts inflate, that draws a download's progress (0 to 100) as a ring.
 */
public class MessageSimpleCircularProgressView extends FrameLayout {
  private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int progress;

  public MessageSimpleCircularProgressView(Context context) {
    this(context, null);
  }

  public MessageSimpleCircularProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(6f);
    ringPaint.setColor(Color.WHITE);
  }

  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(100, progress));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float inset = ringPaint.getStrokeWidth();
    canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, 360f * progress / 100f, false, ringPaint);
  }
}
