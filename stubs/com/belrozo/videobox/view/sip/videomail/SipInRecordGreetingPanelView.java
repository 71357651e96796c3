package com.belrozo.videobox.view.sip.videomail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInRecordGreetingPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInRecordGreetingPanelView extends FrameLayout {
  public SipInRecordGreetingPanelView(Context context) {
    super(context);
  }

  public SipInRecordGreetingPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
