package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMKeyboardDetector (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMKeyboardDetector extends FrameLayout {
  public ZMKeyboardDetector(Context context) {
    super(context);
  }

  public ZMKeyboardDetector(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
