package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's DialPadNumView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class DialPadNumView extends FrameLayout {
  public DialPadNumView(Context context) {
    super(context);
  }

  public DialPadNumView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
