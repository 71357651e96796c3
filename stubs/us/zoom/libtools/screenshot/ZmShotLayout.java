package us.zoom.libtools.screenshot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmShotLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmShotLayout extends FrameLayout {
  public ZmShotLayout(Context context) {
    super(context);
  }

  public ZmShotLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
