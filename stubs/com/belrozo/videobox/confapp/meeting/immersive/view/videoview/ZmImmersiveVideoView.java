package com.belrozo.videobox.confapp.meeting.immersive.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmImmersiveVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmImmersiveVideoView extends FrameLayout {
  public ZmImmersiveVideoView(Context context) {
    super(context);
  }

  public ZmImmersiveVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
