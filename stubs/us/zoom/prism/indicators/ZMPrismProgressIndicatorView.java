package us.zoom.prism.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismProgressIndicatorView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismProgressIndicatorView extends FrameLayout {
  public ZMPrismProgressIndicatorView(Context context) {
    super(context);
  }

  public ZMPrismProgressIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
