package us.zoom.uicommon.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the meeting SDK's ZMViewPager (not in this tree): a ViewPager whose swiping can be
 * turned off, so that its pages change only when the code sets the current item.
 */
public class ZMViewPager extends ViewPager {
  private boolean disableHorizontalScroll;

  public ZMViewPager(Context context) {
    super(context);
  }

  public ZMViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDisableHorizontalScroll(boolean disable) {
    disableHorizontalScroll = disable;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return !disableHorizontalScroll && super.onInterceptTouchEvent(ev);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return !disableHorizontalScroll && super.onTouchEvent(ev);
  }
}
