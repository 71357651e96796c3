package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipEmergencyTopView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipEmergencyTopView extends FrameLayout {
  public SipEmergencyTopView(Context context) {
    super(context);
  }

  public SipEmergencyTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
