package us.zoom.prism.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMPrismAutoFitTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMPrismAutoFitTextView extends TextView {
  public ZMPrismAutoFitTextView(Context context) {
    super(context);
  }

  public ZMPrismAutoFitTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
