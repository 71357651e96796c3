package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMMeetSnackbarView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMMeetSnackbarView extends FrameLayout {
  public ZMMeetSnackbarView(Context context) {
    super(context);
  }

  public ZMMeetSnackbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
