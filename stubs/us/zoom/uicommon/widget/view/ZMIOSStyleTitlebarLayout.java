package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMIOSStyleTitlebarLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMIOSStyleTitlebarLayout extends FrameLayout {
  public ZMIOSStyleTitlebarLayout(Context context) {
    super(context);
  }

  public ZMIOSStyleTitlebarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
