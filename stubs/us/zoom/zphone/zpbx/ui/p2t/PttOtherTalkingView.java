package us.zoom.zphone.zpbx.ui.p2t;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PttOtherTalkingView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PttOtherTalkingView extends FrameLayout {
  public PttOtherTalkingView(Context context) {
    super(context);
  }

  public PttOtherTalkingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
