package com.belrozo.videobox.view.ptvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmPtCameraView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmPtCameraView extends FrameLayout {
  public ZmPtCameraView(Context context) {
    super(context);
  }

  public ZmPtCameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
