package us.zoom.prism.segmentedcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismSegmentedControl (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismSegmentedControl extends FrameLayout {
  public ZMPrismSegmentedControl(Context context) {
    super(context);
  }

  public ZMPrismSegmentedControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
