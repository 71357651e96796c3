package us.zoom.prism.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMPrismTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMPrismTextView extends TextView {
  public ZMPrismTextView(Context context) {
    super(context);
  }

  public ZMPrismTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
