package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMAlertView extends FrameLayout {
  public ZMAlertView(Context context) {
    super(context);
  }

  public ZMAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
