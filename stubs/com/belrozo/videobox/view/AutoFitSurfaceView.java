package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Stand-in for the meeting SDK's AutoFitSurfaceView (not in this tree): a plain SurfaceView, so that its layouts inflate. */
public class AutoFitSurfaceView extends SurfaceView {
  public AutoFitSurfaceView(Context context) {
    super(context);
  }

  public AutoFitSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
