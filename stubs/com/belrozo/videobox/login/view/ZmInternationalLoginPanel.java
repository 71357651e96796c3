package com.belrozo.videobox.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmInternationalLoginPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmInternationalLoginPanel extends FrameLayout {
  public ZmInternationalLoginPanel(Context context) {
    super(context);
  }

  public ZmInternationalLoginPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
