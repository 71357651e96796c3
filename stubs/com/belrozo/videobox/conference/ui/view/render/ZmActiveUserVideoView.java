package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmActiveUserVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmActiveUserVideoView extends FrameLayout {
  public ZmActiveUserVideoView(Context context) {
    super(context);
  }

  public ZmActiveUserVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
