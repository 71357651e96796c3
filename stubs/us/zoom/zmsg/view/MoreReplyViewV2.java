package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MoreReplyViewV2 (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MoreReplyViewV2 extends FrameLayout {
  public MoreReplyViewV2(Context context) {
    super(context);
  }

  public MoreReplyViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
