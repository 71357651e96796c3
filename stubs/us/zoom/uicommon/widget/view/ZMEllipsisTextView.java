package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMEllipsisTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMEllipsisTextView extends TextView {
  public ZMEllipsisTextView(Context context) {
    super(context);
  }

  public ZMEllipsisTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
