package com.belrozo.videobox.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmPreviewVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmPreviewVideoView extends FrameLayout {
  public ZmPreviewVideoView(Context context) {
    super(context);
  }

  public ZmPreviewVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
