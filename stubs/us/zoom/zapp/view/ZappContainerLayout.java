package us.zoom.zapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZappContainerLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZappContainerLayout extends FrameLayout {
  public ZappContainerLayout(Context context) {
    super(context);
  }

  public ZappContainerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
