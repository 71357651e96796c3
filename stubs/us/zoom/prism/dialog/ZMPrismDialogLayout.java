package us.zoom.prism.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismDialogLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismDialogLayout extends FrameLayout {
  public ZMPrismDialogLayout(Context context) {
    super(context);
  }

  public ZMPrismDialogLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
