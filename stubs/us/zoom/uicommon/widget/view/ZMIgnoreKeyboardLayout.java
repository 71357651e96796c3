package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's ZMIgnoreKeyboardLayout (not in this tree): a FrameLayout that, when
 * told to ignore the soft keyboard, keeps the tallest height it was given at its current width, so a
 * keyboard opening over it does not shrink it.
 */
public class ZMIgnoreKeyboardLayout extends FrameLayout {
  private boolean ignoreKeyboardOpen;
  private int fullHeight;
  private int measuredForWidth = -1;

  public ZMIgnoreKeyboardLayout(Context context) {
    super(context);
  }

  public ZMIgnoreKeyboardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setIgnoreKeyboardOpen(boolean ignoreKeyboardOpen) {
    this.ignoreKeyboardOpen = ignoreKeyboardOpen;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    if (ignoreKeyboardOpen && mode != MeasureSpec.UNSPECIFIED) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      if (width != measuredForWidth) {
        measuredForWidth = width;
        fullHeight = 0;
      }
      if (height >= fullHeight) {
        fullHeight = height;
      } else {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(fullHeight, mode);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
