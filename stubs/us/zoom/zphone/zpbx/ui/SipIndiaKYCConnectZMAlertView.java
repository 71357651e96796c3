package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipIndiaKYCConnectZMAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipIndiaKYCConnectZMAlertView extends FrameLayout {
  public SipIndiaKYCConnectZMAlertView(Context context) {
    super(context);
  }

  public SipIndiaKYCConnectZMAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
