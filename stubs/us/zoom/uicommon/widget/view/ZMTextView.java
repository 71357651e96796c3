package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMTextView extends TextView {
  public ZMTextView(Context context) {
    super(context);
  }

  public ZMTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
