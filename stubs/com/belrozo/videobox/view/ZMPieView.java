package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPieView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPieView extends FrameLayout {
  public ZMPieView(Context context) {
    super(context);
  }

  public ZMPieView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
