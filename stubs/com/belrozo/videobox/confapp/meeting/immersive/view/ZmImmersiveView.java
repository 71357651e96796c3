package com.belrozo.videobox.confapp.meeting.immersive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmImmersiveView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmImmersiveView extends FrameLayout {
  public ZmImmersiveView(Context context) {
    super(context);
  }

  public ZmImmersiveView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
