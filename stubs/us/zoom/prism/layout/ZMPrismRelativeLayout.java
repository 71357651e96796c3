package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for the meeting SDK's ZMPrismRelativeLayout (not in this tree): a plain RelativeLayout, so that its layouts inflate. */
public class ZMPrismRelativeLayout extends RelativeLayout {
  public ZMPrismRelativeLayout(Context context) {
    super(context);
  }

  public ZMPrismRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
