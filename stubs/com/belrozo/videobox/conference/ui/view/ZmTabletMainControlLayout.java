package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmTabletMainControlLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmTabletMainControlLayout extends FrameLayout {
  public ZmTabletMainControlLayout(Context context) {
    super(context);
  }

  public ZmTabletMainControlLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
