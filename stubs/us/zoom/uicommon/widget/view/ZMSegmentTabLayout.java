package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMSegmentTabLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMSegmentTabLayout extends FrameLayout {
  public ZMSegmentTabLayout(Context context) {
    super(context);
  }

  public ZMSegmentTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
