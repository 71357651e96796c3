package us.zoom.zapp.customview.titlebar.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZappTitleBarContainer (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZappTitleBarContainer extends FrameLayout {
  public ZappTitleBarContainer(Context context) {
    super(context);
  }

  public ZappTitleBarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
