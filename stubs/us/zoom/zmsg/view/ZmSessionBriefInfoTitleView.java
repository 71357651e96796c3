package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmSessionBriefInfoTitleView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmSessionBriefInfoTitleView extends FrameLayout {
  public ZmSessionBriefInfoTitleView(Context context) {
    super(context);
  }

  public ZmSessionBriefInfoTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
