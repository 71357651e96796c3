package us.zoom.prism.segmentedcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismSegmentedControl (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismSegmentedControl extends FrameLayout {
  public ZMPrismSegmentedControl(Context context) {
    super(context);
  }

  public ZMPrismSegmentedControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** One option of the control. */
  public static class Option {
  }

  /** Marks the clicked option's view selected and the control's other children not. */
  public static void handleOptionClick(ZMPrismSegmentedControl control, Option option, View view) {
    for (int i = 0; i < control.getChildCount(); i++) {
      View child = control.getChildAt(i);
      child.setSelected(child == view);
    }
  }
}
