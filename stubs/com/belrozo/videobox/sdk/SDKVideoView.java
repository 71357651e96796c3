package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SDKVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SDKVideoView extends FrameLayout {
  public SDKVideoView(Context context) {
    super(context);
  }

  public SDKVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
