package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipMMConnectAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipMMConnectAlertView extends FrameLayout {
  public SipMMConnectAlertView(Context context) {
    super(context);
  }

  public SipMMConnectAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
