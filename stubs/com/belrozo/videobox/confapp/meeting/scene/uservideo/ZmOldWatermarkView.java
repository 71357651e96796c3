package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmOldWatermarkView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmOldWatermarkView extends FrameLayout {
  public ZmOldWatermarkView(Context context) {
    super(context);
  }

  public ZmOldWatermarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
