package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmUserVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmUserVideoView extends FrameLayout {
  public ZmUserVideoView(Context context) {
    super(context);
  }

  public ZmUserVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
