package us.zoom.zphone.zpbx.ui.p2t;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PttLiveCaptionsView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PttLiveCaptionsView extends FrameLayout {
  public PttLiveCaptionsView(Context context) {
    super(context);
  }

  public PttLiveCaptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
