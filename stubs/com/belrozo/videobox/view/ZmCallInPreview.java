package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmCallInPreview (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmCallInPreview extends FrameLayout {
  public ZmCallInPreview(Context context) {
    super(context);
  }

  public ZmCallInPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
