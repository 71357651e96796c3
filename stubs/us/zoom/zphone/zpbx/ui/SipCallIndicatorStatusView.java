package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipCallIndicatorStatusView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipCallIndicatorStatusView extends FrameLayout {
  public SipCallIndicatorStatusView(Context context) {
    super(context);
  }

  public SipCallIndicatorStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
