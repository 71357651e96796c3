package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInCallPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInCallPanelView extends FrameLayout {
  public SipInCallPanelView(Context context) {
    super(context);
  }

  public SipInCallPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
