package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmThumbnailRenderViewPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmThumbnailRenderViewPanel extends FrameLayout {
  public ZmThumbnailRenderViewPanel(Context context) {
    super(context);
  }

  public ZmThumbnailRenderViewPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
