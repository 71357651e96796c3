package us.zoom.plist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmLocalTimeView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmLocalTimeView extends FrameLayout {
  public ZmLocalTimeView(Context context) {
    super(context);
  }

  public ZmLocalTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
