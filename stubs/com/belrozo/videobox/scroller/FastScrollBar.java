package com.belrozo.videobox.scroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's FastScrollBar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class FastScrollBar extends FrameLayout {
  public FastScrollBar(Context context) {
    super(context);
  }

  public FastScrollBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
