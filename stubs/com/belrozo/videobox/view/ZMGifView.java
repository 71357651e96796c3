package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMGifView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMGifView extends FrameLayout {
  public ZMGifView(Context context) {
    super(context);
  }

  public ZMGifView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
