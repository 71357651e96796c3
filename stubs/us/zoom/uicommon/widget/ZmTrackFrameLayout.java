package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmTrackFrameLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmTrackFrameLayout extends FrameLayout {
  public ZmTrackFrameLayout(Context context) {
    super(context);
  }

  public ZmTrackFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
