package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMNavigationFragmentLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMNavigationFragmentLayout extends FrameLayout {
  public ZMNavigationFragmentLayout(Context context) {
    super(context);
  }

  public ZMNavigationFragmentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
