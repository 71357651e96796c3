package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMVerifyCodeView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMVerifyCodeView extends FrameLayout {
  public ZMVerifyCodeView(Context context) {
    super(context);
  }

  public ZMVerifyCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
