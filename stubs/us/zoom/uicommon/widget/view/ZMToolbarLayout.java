package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMToolbarLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMToolbarLayout extends FrameLayout {
  public ZMToolbarLayout(Context context) {
    super(context);
  }

  public ZMToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
