package us.zoom.zapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZappViewContainer (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZappViewContainer extends FrameLayout {
  public ZappViewContainer(Context context) {
    super(context);
  }

  public ZappViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
