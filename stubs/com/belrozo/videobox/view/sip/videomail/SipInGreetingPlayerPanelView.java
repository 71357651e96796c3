package com.belrozo.videobox.view.sip.videomail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInGreetingPlayerPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInGreetingPlayerPanelView extends FrameLayout {
  public SipInGreetingPlayerPanelView(Context context) {
    super(context);
  }

  public SipInGreetingPlayerPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
