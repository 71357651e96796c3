package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipCallMonitorStatusView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipCallMonitorStatusView extends FrameLayout {
  public SipCallMonitorStatusView(Context context) {
    super(context);
  }

  public SipCallMonitorStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
