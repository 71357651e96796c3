package com.belrozo.videobox.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMNavigationView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMNavigationView extends FrameLayout {
  public ZMNavigationView(Context context) {
    super(context);
  }

  public ZMNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
