package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMIgnoreKeyboardLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMIgnoreKeyboardLayout extends FrameLayout {
  public ZMIgnoreKeyboardLayout(Context context) {
    super(context);
  }

  public ZMIgnoreKeyboardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
