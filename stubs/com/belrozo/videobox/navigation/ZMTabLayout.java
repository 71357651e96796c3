package com.belrozo.videobox.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMTabLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMTabLayout extends FrameLayout {
  public ZMTabLayout(Context context) {
    super(context);
  }

  public ZMTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
