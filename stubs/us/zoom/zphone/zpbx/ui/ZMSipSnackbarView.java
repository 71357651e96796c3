package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMSipSnackbarView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMSipSnackbarView extends FrameLayout {
  public ZMSipSnackbarView(Context context) {
    super(context);
  }

  public ZMSipSnackbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
