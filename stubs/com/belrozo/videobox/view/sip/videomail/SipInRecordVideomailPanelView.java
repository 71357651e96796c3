package com.belrozo.videobox.view.sip.videomail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInRecordVideomailPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInRecordVideomailPanelView extends FrameLayout {
  public SipInRecordVideomailPanelView(Context context) {
    super(context);
  }

  public SipInRecordVideomailPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
