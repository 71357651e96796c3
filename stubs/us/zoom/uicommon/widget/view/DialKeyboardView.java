package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's DialKeyboardView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class DialKeyboardView extends FrameLayout {
  public DialKeyboardView(Context context) {
    super(context);
  }

  public DialKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
