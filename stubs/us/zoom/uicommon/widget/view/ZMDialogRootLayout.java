package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMDialogRootLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMDialogRootLayout extends FrameLayout {
  public ZMDialogRootLayout(Context context) {
    super(context);
  }

  public ZMDialogRootLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
