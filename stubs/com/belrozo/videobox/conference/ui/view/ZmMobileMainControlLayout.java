package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmMobileMainControlLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmMobileMainControlLayout extends FrameLayout {
  public ZmMobileMainControlLayout(Context context) {
    super(context);
  }

  public ZmMobileMainControlLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
