package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the meeting SDK's ZmTrackLinearLayout (not in this tree): a plain LinearLayout, so that its layouts inflate. */
public class ZmTrackLinearLayout extends LinearLayout {
  public ZmTrackLinearLayout(Context context) {
    super(context);
  }

  public ZmTrackLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
