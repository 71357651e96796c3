package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMSearchBar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMSearchBar extends FrameLayout {
  public ZMSearchBar(Context context) {
    super(context);
  }

  public ZMSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
