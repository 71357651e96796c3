package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmCallOutPreview (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmCallOutPreview extends FrameLayout {
  public ZmCallOutPreview(Context context) {
    super(context);
  }

  public ZmCallOutPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
