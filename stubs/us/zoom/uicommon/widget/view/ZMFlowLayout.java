package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMFlowLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMFlowLayout extends FrameLayout {
  public ZMFlowLayout(Context context) {
    super(context);
  }

  public ZMFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
