package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's IMPresenceStateView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class IMPresenceStateView extends FrameLayout {
  public IMPresenceStateView(Context context) {
    super(context);
  }

  public IMPresenceStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
