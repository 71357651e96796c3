package com.belrozo.videobox.confapp.meeting.immersive.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmImmersiveShareCoverView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmImmersiveShareCoverView extends FrameLayout {
  public ZmImmersiveShareCoverView(Context context) {
    super(context);
  }

  public ZmImmersiveShareCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
