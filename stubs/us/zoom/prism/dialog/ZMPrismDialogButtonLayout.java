package us.zoom.prism.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismDialogButtonLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismDialogButtonLayout extends FrameLayout {
  public ZMPrismDialogButtonLayout(Context context) {
    super(context);
  }

  public ZMPrismDialogButtonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
