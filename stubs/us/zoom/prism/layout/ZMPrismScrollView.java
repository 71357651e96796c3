package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the meeting SDK's ZMPrismScrollView (not in this tree): a plain ScrollView, so that its layouts inflate;
 * where a caller allows it, a child whose height is MATCH_PARENT fills the scroll view's height.
 */
public class ZMPrismScrollView extends ScrollView {
  public ZMPrismScrollView(Context context) {
    super(context);
  }

  public ZMPrismScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private boolean allowMatchParent;

  public void setAllowMatchParent(boolean allow) {
    allowMatchParent = allow;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (!allowMatchParent || getChildCount() == 0) {
      return;
    }
    android.view.View child = getChildAt(0);
    if (child.getLayoutParams() != null && child.getLayoutParams().height == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
      int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
      child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
    }
  }
}
