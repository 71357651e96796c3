package com.belrozo.videobox.confapp.meeting.scene.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmUserShareView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmUserShareView extends FrameLayout {
  public ZmUserShareView(Context context) {
    super(context);
  }

  public ZmUserShareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
