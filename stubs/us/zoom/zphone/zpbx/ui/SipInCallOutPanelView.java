package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInCallOutPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInCallOutPanelView extends FrameLayout {
  public SipInCallOutPanelView(Context context) {
    super(context);
  }

  public SipInCallOutPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
