package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMIMSnackbarView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMIMSnackbarView extends FrameLayout {
  public ZMIMSnackbarView(Context context) {
    super(context);
  }

  public ZMIMSnackbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
