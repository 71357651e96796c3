package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the meeting SDK's ZMRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate,
 * whose own scrolling may be turned off (its rows still take taps) and which can be reset to a bare list.
 */
public class ZMRecyclerView extends RecyclerView {
  public ZMRecyclerView(Context context) {
    super(context);
  }

  public ZMRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private boolean scrollEnabled = true;

  public void setScrollEnabled(boolean enabled) {
    scrollEnabled = enabled;
  }

  /** Takes off the list's item decorations and goes back to its first row. */
  public void reset() {
    while (getItemDecorationCount() > 0) {
      removeItemDecorationAt(0);
    }
    scrollToPosition(0);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    return scrollEnabled && super.onInterceptTouchEvent(e);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    return scrollEnabled && super.onTouchEvent(e);
  }
}
