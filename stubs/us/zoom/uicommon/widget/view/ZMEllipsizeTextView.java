package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMEllipsizeTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMEllipsizeTextView extends TextView {
  public ZMEllipsizeTextView(Context context) {
    super(context);
  }

  public ZMEllipsizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
