package com.belrozo.videobox.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmVerifySmsCodeView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmVerifySmsCodeView extends FrameLayout {
  public ZmVerifySmsCodeView(Context context) {
    super(context);
  }

  public ZmVerifySmsCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
