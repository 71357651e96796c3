package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for the meeting SDK's ZmTrackRelativeLayout (not in this tree): a plain RelativeLayout, so that its layouts inflate. */
public class ZmTrackRelativeLayout extends RelativeLayout {
  public ZmTrackRelativeLayout(Context context) {
    super(context);
  }

  public ZmTrackRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
