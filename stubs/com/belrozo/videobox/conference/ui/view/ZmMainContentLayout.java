package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmMainContentLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmMainContentLayout extends FrameLayout {
  public ZmMainContentLayout(Context context) {
    super(context);
  }

  public ZmMainContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
