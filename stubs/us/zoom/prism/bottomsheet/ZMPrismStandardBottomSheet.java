package us.zoom.prism.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismStandardBottomSheet (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismStandardBottomSheet extends FrameLayout {
  public ZMPrismStandardBottomSheet(Context context) {
    super(context);
  }

  public ZMPrismStandardBottomSheet(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
