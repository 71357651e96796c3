package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the meeting SDK's ZMFlowLayout (not in this tree): lays its children out in rows, left to right,
 * starting a new row where the next child would pass the layout's width.
 */
public class ZMFlowLayout extends ViewGroup {
  public ZMFlowLayout(Context context) {
    super(context);
  }

  public ZMFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int x = 0, rowHeight = 0, height = 0, width = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
        height += rowHeight;
        x = 0;
        rowHeight = 0;
      }
      x += child.getMeasuredWidth();
      width = Math.max(width, x);
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    height += rowHeight;
    setMeasuredDimension(
        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxRight = r - l - getPaddingRight();
    int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      int w = child.getMeasuredWidth();
      if (x > getPaddingLeft() && x + w > maxRight) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      child.layout(x, y, x + w, y + child.getMeasuredHeight());
      x += w;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
  }
}
