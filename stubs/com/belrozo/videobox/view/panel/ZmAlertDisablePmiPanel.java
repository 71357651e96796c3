package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmAlertDisablePmiPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmAlertDisablePmiPanel extends FrameLayout {
  public ZmAlertDisablePmiPanel(Context context) {
    super(context);
  }

  public ZmAlertDisablePmiPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
