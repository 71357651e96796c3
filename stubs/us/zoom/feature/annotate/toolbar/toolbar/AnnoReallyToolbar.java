package us.zoom.feature.annotate.toolbar.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's AnnoReallyToolbar (not in this tree): the annotation toolbar's
 * frame, a plain FrameLayout that first offers each touch to its {@link Callback} (which takes it
 * as a drag by returning true) and tells it of its size changes.
 */
public class AnnoReallyToolbar extends FrameLayout {

  /** What the toolbar container does with the frame's touches and size changes. */
  public interface Callback {
    boolean dispatchTouchEvent(MotionEvent ev);

    void onBarSizeChanged(int newWidth, int newHeight);
  }

  private Callback callback;

  public AnnoReallyToolbar(Context context) {
    super(context);
  }

  public AnnoReallyToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (callback != null && callback.dispatchTouchEvent(ev)) {
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (callback != null) {
      callback.onBarSizeChanged(w, h);
    }
  }
}
