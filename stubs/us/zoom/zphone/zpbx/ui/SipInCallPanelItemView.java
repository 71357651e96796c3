package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInCallPanelItemView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInCallPanelItemView extends FrameLayout {
  public SipInCallPanelItemView(Context context) {
    super(context);
  }

  public SipInCallPanelItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
